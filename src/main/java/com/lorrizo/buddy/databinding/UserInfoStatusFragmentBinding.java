/*
 * Gives typed access to the user_info_status_fragment layout, whose root is a RecyclerView exposed
 * both by getRoot and as rvStatusList. The inflate overloads create the view and defer to bind,
 * which rejects null and casts the root.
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

public final class UserInfoStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvStatusList;

  /**
   * Private; only bind constructs it, passing the same RecyclerView twice.
   */
  private UserInfoStatusFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvStatusList) {
    this.rootView = rootView;
    this.rvStatusList = rvStatusList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params here. Attaching happens below only on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_info_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoStatusFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched by ID, so a root of any other type throws ClassCastException.
    RecyclerView rvStatusList = (RecyclerView) rootView;

    return new UserInfoStatusFragmentBinding((RecyclerView) rootView, rvStatusList);
  }
}
