/*
 * Gives typed access to the user_info_material_fragment layout, whose root view is itself a
 * RecyclerView. The private root and the public field therefore hold the same object. Both inflate
 * overloads end in bind, and bind can also be called on a view that was inflated elsewhere.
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

public final class UserInfoMaterialFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView idStickynavlayoutInnerscrollview;

  /**
   * Private, so instances come only from bind, which has already rejected a null root.
   */
  private UserInfoMaterialFragmentBinding(@NonNull RecyclerView rootView,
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
  public static UserInfoMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that it can supply layout params without the view being
    // added yet. The add happens just below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_info_material_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoMaterialFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up by ID, so a layout whose root is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView idStickynavlayoutInnerscrollview = (RecyclerView) rootView;

    return new UserInfoMaterialFragmentBinding((RecyclerView) rootView,
        idStickynavlayoutInnerscrollview);
  }
}
