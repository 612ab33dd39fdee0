/*
 * Gives typed access to a relative layout root that holds one image view, looked up by
 * R.id.iv_bud_new_loading. Both inflate overloads end in bind, so a tree inflated here and one
 * inflated elsewhere are checked the same way.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class BudNewRefreshLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBudNewLoading;

  private BudNewRefreshLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBudNewLoading) {
    this.rootView = rootView;
    this.ivBudNewLoading = ivBudNewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNewRefreshLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNewRefreshLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bud_new_refresh_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNewRefreshLoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_bud_new_loading;
      ImageView ivBudNewLoading = rootView.findViewById(id);
      if (ivBudNewLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // the image view was found.
      return new BudNewRefreshLoadingLayoutBinding((RelativeLayout) rootView, ivBudNewLoading);
    }
    // getResourceName turns the int id into its package:type/name form, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
