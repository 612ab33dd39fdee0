/*
 * Wraps the ugc_detail_no_comment layout, whose only bound view is its root; inflate creates the
 * layout, and bind null-checks the given view and casts it to ConstraintLayout.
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

public final class UgcDetailNoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  private UgcDetailNoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually keeps the returned view as the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.ugc_detail_no_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailNoCommentBinding bind(@NonNull View rootView) {
    // Fails with a message naming the parameter. A non-null view that is not a ConstraintLayout
    // fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemRoot is the root itself, so the itemRoot field and getRoot() return the same object.
    ConstraintLayout itemRoot = (ConstraintLayout) rootView;

    return new UgcDetailNoCommentBinding((ConstraintLayout) rootView, itemRoot);
  }
}
