/*
 * Exposes the icon and refresh text views of wardrobe_refresh_title_layout as typed fields;
 * inflate creates the layout and calls bind, which finds each required view under a
 * ConstraintLayout root and fails on the first one missing.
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

public final class WardrobeRefreshTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRefreshText;

  private WardrobeRefreshTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvRefreshText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvRefreshText = tvRefreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WardrobeRefreshTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WardrobeRefreshTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root; the explicit addView
    // below attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wardrobe_refresh_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WardrobeRefreshTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, icon first; id holds the last ID tried, so if the icon exists but the
    // text view does not, the message names tv_refresh_text.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_refresh_text;
      TextView tvRefreshText = rootView.findViewById(id);
      if (tvRefreshText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new WardrobeRefreshTitleLayoutBinding((ConstraintLayout) rootView, ivIcon,
          tvRefreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
