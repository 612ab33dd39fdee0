/*
 * Binds the ugc_tag_item layout to two child references, tagItemRoot and tagTextView, alongside
 * its ConstraintLayout root. inflate creates the tree, and bind resolves both IDs, throwing a
 * NullPointerException with the resource name of the first one absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById checks rootView itself before its children, so if the layout gives its root the
   * tagItemRoot ID, this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout tagItemRoot;

  @NonNull
  public final TextView tagTextView;

  private UgcTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagItemRoot, @NonNull TextView tagTextView) {
    this.rootView = rootView;
    this.tagItemRoot = tagItemRoot;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets parent-derived layout params;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ugc_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcTagItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.tagItemRoot;
      ConstraintLayout tagItemRoot = (ConstraintLayout) rootView.findViewById(id);
      if (tagItemRoot == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TextView tagTextView = (TextView) rootView.findViewById(id);
      if (tagTextView == null) {
        break missingId;
      }

      return new UgcTagItemBinding((ConstraintLayout) rootView, tagItemRoot, tagTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
