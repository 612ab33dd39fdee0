/*
 * Holds typed references to the views of a hashtag list-item layout. inflate builds the layout
 * unattached, adds it to the parent only on request, and hands it to bind. bind looks up each
 * required child and throws a NullPointerException naming the first id it cannot find. The root
 * view serves as both rootView and tagItemRoot.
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

public final class SearchHashtagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tagItemRoot;

  @NonNull
  public final TextView tvHashTagName;

  @NonNull
  public final TextView tvHashTagNum;

  private SearchHashtagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagItemRoot, @NonNull TextView tvHashTagName,
      @NonNull TextView tvHashTagNum) {
    this.rootView = rootView;
    this.tagItemRoot = tagItemRoot;
    this.tvHashTagName = tvHashTagName;
    this.tvHashTagNum = tvHashTagNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHashtagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually; if attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.search_hashtag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout itself; the cast comes before any lookup, so a
   * root of another type throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static SearchHashtagItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    ConstraintLayout tagItemRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvHashTagName;
      TextView tvHashTagName = rootView.findViewById(id);
      if (tvHashTagName == null) {
        break missingId;
      }

      id = R.id.tvHashTagNum;
      TextView tvHashTagNum = rootView.findViewById(id);
      if (tvHashTagNum == null) {
        break missingId;
      }

      return new SearchHashtagItemBinding((ConstraintLayout) rootView, tagItemRoot, tvHashTagName,
          tvHashTagNum);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
