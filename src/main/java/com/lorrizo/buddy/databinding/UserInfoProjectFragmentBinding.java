/*
 * Gives typed access to the user_info_project_fragment layout, whose root is a RecyclerView. The
 * root and the one public field are the same object. The inflate overloads build the view and
 * delegate to bind, which only checks for null and casts the root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UserInfoProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView idStickynavlayoutInnerscrollview;

  /**
   * Private, so every instance comes from bind.
   */
  private UserInfoProjectFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView idStickynavlayoutInnerscrollview) {
    this.rootView = rootView;
    this.idStickynavlayoutInnerscrollview = idStickynavlayoutInnerscrollview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoProjectFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up by ID, so a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView idStickynavlayoutInnerscrollview = (RecyclerView) rootView;

    return new UserInfoProjectFragmentBinding((RecyclerView) rootView,
        idStickynavlayoutInnerscrollview);
  }
}
