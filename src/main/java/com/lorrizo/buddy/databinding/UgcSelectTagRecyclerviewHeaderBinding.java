/*
 * Binds the ugc_select_tag_recyclerview_header layout, whose root is its only exposed view. bind
 * does no child lookups: it casts the given view and stores it both as the root and as
 * tagHeaderView.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcSelectTagRecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout tagHeaderView;

  private UgcSelectTagRecyclerviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagHeaderView) {
    this.rootView = rootView;
    this.tagHeaderView = tagHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSelectTagRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSelectTagRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.ugc_select_tag_recyclerview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSelectTagRecyclerviewHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds without error, so without this check a null root would yield a holder
    // with null fields; it is rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout tagHeaderView = (ConstraintLayout) rootView;

    return new UgcSelectTagRecyclerviewHeaderBinding((ConstraintLayout) rootView, tagHeaderView);
  }
}
