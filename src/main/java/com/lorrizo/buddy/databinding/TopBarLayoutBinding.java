/*
 * Binds the top_bar_layout layout, whose root is a LinearLayout, so getRoot and the rootLayout
 * field are both typed LinearLayout. inflate builds the tree, and bind finds the two ImageViews
 * and two TextViews by ID. bind stops with a NullPointerException that names the first child
 * missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TopBarLayoutBinding implements ViewBinding {
  /**
   * The same object as rootLayout; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBarLeftIcon;

  @NonNull
  public final ImageView ivTopBarRightIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTopBarRightText;

  @NonNull
  public final TextView tvTopBarTitleText;

  private TopBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBarLeftIcon,
      @NonNull ImageView ivTopBarRightIcon, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvTopBarRightText, @NonNull TextView tvTopBarTitleText) {
    this.rootView = rootView;
    this.ivTopBarLeftIcon = ivTopBarLeftIcon;
    this.ivTopBarRightIcon = ivTopBarRightIcon;
    this.rootLayout = rootLayout;
    this.tvTopBarRightText = tvTopBarRightText;
    this.tvTopBarTitleText = tvTopBarTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached below by addView
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, which reports its ID.
    int id;
    // Lookups follow declaration order, so if several views are missing, the error names the
    // earliest one.
    missingId: {
      id = R.id.ivTopBarLeftIcon;
      ImageView ivTopBarLeftIcon = rootView.findViewById(id);
      if (ivTopBarLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBarRightIcon;
      ImageView ivTopBarRightIcon = rootView.findViewById(id);
      if (ivTopBarRightIcon == null) {
        break missingId;
      }

      // Cast to LinearLayout rather than ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvTopBarRightText;
      TextView tvTopBarRightText = rootView.findViewById(id);
      if (tvTopBarRightText == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitleText;
      TextView tvTopBarTitleText = rootView.findViewById(id);
      if (tvTopBarTitleText == null) {
        break missingId;
      }

      // The root is passed as both rootView and rootLayout.
      return new TopBarLayoutBinding((LinearLayout) rootView, ivTopBarLeftIcon, ivTopBarRightIcon,
          rootLayout, tvTopBarRightText, tvTopBarTitleText);
    }
    // id still holds the ID from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
