/*
 * Gives typed access to the fragment_egg_assets layout: a root ConstraintLayout with a
 * BannerViewPager, an ImageView, a TopBarLayout, eight TextViews and one plain View. Both inflate
 * overloads end in bind. bind looks up all twelve children in the constructor's parameter order
 * and builds the instance only when none is null. Otherwise it throws at the first missing ID.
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
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentEggAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located by a typed findViewById, so the view at bv_egg_assets must be a BannerViewPager or
   * bind throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager bvEggAssets;

  @NonNull
  public final ImageView ivEggAssetsIcon;

  @NonNull
  public final TopBarLayout tblEggAssets;

  @NonNull
  public final TextView tvEggAssetsBase;

  @NonNull
  public final TextView tvEggAssetsBaseText;

  @NonNull
  public final TextView tvEggAssetsHide;

  @NonNull
  public final TextView tvEggAssetsHideText;

  @NonNull
  public final TextView tvEggAssetsNum;

  @NonNull
  public final TextView tvEggAssetsNumText;

  @NonNull
  public final TextView tvEggAssetsPremium;

  @NonNull
  public final TextView tvEggAssetsPremiumText;

  /**
   * Typed only as View, so click listeners and visibility are available but nothing
   * subclass-specific without a cast.
   */
  @NonNull
  public final View vEggAssetsDetail;

  private FragmentEggAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvEggAssets, @NonNull ImageView ivEggAssetsIcon,
      @NonNull TopBarLayout tblEggAssets, @NonNull TextView tvEggAssetsBase,
      @NonNull TextView tvEggAssetsBaseText, @NonNull TextView tvEggAssetsHide,
      @NonNull TextView tvEggAssetsHideText, @NonNull TextView tvEggAssetsNum,
      @NonNull TextView tvEggAssetsNumText, @NonNull TextView tvEggAssetsPremium,
      @NonNull TextView tvEggAssetsPremiumText, @NonNull View vEggAssetsDetail) {
    this.rootView = rootView;
    this.bvEggAssets = bvEggAssets;
    this.ivEggAssetsIcon = ivEggAssetsIcon;
    this.tblEggAssets = tblEggAssets;
    this.tvEggAssetsBase = tvEggAssetsBase;
    this.tvEggAssetsBaseText = tvEggAssetsBaseText;
    this.tvEggAssetsHide = tvEggAssetsHide;
    this.tvEggAssetsHideText = tvEggAssetsHideText;
    this.tvEggAssetsNum = tvEggAssetsNum;
    this.tvEggAssetsNumText = tvEggAssetsNumText;
    this.tvEggAssetsPremium = tvEggAssetsPremium;
    this.tvEggAssetsPremiumText = tvEggAssetsPremiumText;
    this.vEggAssetsDetail = vEggAssetsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEggAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEggAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams; the addView below attaches, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_egg_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEggAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break always leaves id naming the
    // child that was just tried and found null.
    missingId: {
      id = R.id.bv_egg_assets;
      BannerViewPager bvEggAssets = rootView.findViewById(id);
      if (bvEggAssets == null) {
        break missingId;
      }

      id = R.id.iv_egg_assets_icon;
      ImageView ivEggAssetsIcon = rootView.findViewById(id);
      if (ivEggAssetsIcon == null) {
        break missingId;
      }

      id = R.id.tbl_egg_assets;
      TopBarLayout tblEggAssets = rootView.findViewById(id);
      if (tblEggAssets == null) {
        break missingId;
      }

      id = R.id.tv_egg_assets_base;
      TextView tvEggAssetsBase = rootView.findViewById(id);
      if (tvEggAssetsBase == null) {
        break missingId;
      }

      id = R.id.tv_egg_assets_base_text;
      TextView tvEggAssetsBaseText = rootView.findViewById(id);
      if (tvEggAssetsBaseText == null) {
        break missingId;
      }

      id = R.id.tv_egg_assets_hide;
      TextView tvEggAssetsHide = rootView.findViewById(id);
      if (tvEggAssetsHide == null) {
        break missingId;
      }

      id = R.id.tv_egg_assets_hide_text;
      TextView tvEggAssetsHideText = rootView.findViewById(id);
      if (tvEggAssetsHideText == null) {
        break missingId;
      }

      id = R.id.tv_egg_assets_num;
      TextView tvEggAssetsNum = rootView.findViewById(id);
      if (tvEggAssetsNum == null) {
        break missingId;
      }

      id = R.id.tv_egg_assets_num_text;
      TextView tvEggAssetsNumText = rootView.findViewById(id);
      if (tvEggAssetsNumText == null) {
        break missingId;
      }

      id = R.id.tv_egg_assets_premium;
      TextView tvEggAssetsPremium = rootView.findViewById(id);
      if (tvEggAssetsPremium == null) {
        break missingId;
      }

      id = R.id.tv_egg_assets_premium_text;
      TextView tvEggAssetsPremiumText = rootView.findViewById(id);
      if (tvEggAssetsPremiumText == null) {
        break missingId;
      }

      id = R.id.v_egg_assets_detail;
      View vEggAssetsDetail = rootView.findViewById(id);
      if (vEggAssetsDetail == null) {
        break missingId;
      }

      // Reached only after all twelve lookups are non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentEggAssetsBinding((ConstraintLayout) rootView, bvEggAssets, ivEggAssetsIcon,
          tblEggAssets, tvEggAssetsBase, tvEggAssetsBaseText, tvEggAssetsHide, tvEggAssetsHideText,
          tvEggAssetsNum, tvEggAssetsNumText, tvEggAssetsPremium, tvEggAssetsPremiumText,
          vEggAssetsDetail);
    }
    // Example: if only v_egg_assets_detail is absent, the first eleven lookups succeed and id ends
    // as R.id.v_egg_assets_detail. getResourceName then yields its package:id/v_egg_assets_detail
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
