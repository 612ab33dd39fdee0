/*
 * Binds the layout_bud_assets layout to two ImageViews and two TextViews under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up each view by id in a fixed
 * order and returns a binding holding all four, or throws a NullPointerException naming the first
 * id that was not found. Callers fill the images and texts through the binding's final fields.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutBudAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBudAssetsBg;

  @NonNull
  public final ImageView ivBudAssetsIcon;

  @NonNull
  public final TextView tvBudAssetsText;

  @NonNull
  public final TextView tvBudAssetsTitle;

  private LayoutBudAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBudAssetsBg, @NonNull ImageView ivBudAssetsIcon,
      @NonNull TextView tvBudAssetsText, @NonNull TextView tvBudAssetsTitle) {
    this.rootView = rootView;
    this.ivBudAssetsBg = ivBudAssetsBg;
    this.ivBudAssetsIcon = ivBudAssetsIcon;
    this.tvBudAssetsText = tvBudAssetsText;
    this.tvBudAssetsTitle = tvBudAssetsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBudAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached and gets no
    // container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params at inflate time. addView performs the
    // attach separately and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bud_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudAssetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is background image, icon image, text, title. If the icon and title are both missing,
    // the exception names iv_bud_assets_icon, and the title is never looked up.
    missingId: {
      id = R.id.iv_bud_assets_bg;
      ImageView ivBudAssetsBg = rootView.findViewById(id);
      if (ivBudAssetsBg == null) {
        break missingId;
      }

      id = R.id.iv_bud_assets_icon;
      ImageView ivBudAssetsIcon = rootView.findViewById(id);
      if (ivBudAssetsIcon == null) {
        break missingId;
      }

      id = R.id.tv_bud_assets_text;
      TextView tvBudAssetsText = rootView.findViewById(id);
      if (tvBudAssetsText == null) {
        break missingId;
      }

      id = R.id.tv_bud_assets_title;
      TextView tvBudAssetsTitle = rootView.findViewById(id);
      if (tvBudAssetsTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's top view is not a ConstraintLayout, even
      // though all four children were found.
      return new LayoutBudAssetsBinding((ConstraintLayout) rootView, ivBudAssetsBg, ivBudAssetsIcon,
          tvBudAssetsText, tvBudAssetsTitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
