/*
 * Binds one material item layout: a ConstraintLayout root with a nested ConstraintLayout, two
 * ImageViews, a RoundedImageView and three TextViews. inflate inflates the layout detached, adds
 * it to a parent only when asked, and then calls bind. bind looks up seven ids in a fixed order
 * and builds an instance only when every view exists; otherwise it throws, naming the first one
 * missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

/**
 * All seven view fields are final and non-null after bind, so holders can keep them for the life
 * of the item view.
 */
public final class UserInfoLookMoreMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * homeShadow is one more required view, checked first in bind; a layout lacking it fails before
   * any other lookup.
   */
  @NonNull
  public final ImageView homeShadow;

  @NonNull
  public final ImageView ivUserInfoUgcMapNumup;

  @NonNull
  public final RoundedImageView rivUserInfoUgcMap;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvUserInfoUgcIstop;

  @NonNull
  public final TextView tvUserInfoUgcMapName;

  @NonNull
  public final TextView tvUserInfoUgcMapNumupNum;

  private UserInfoLookMoreMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeShadow, @NonNull ImageView ivUserInfoUgcMapNumup,
      @NonNull RoundedImageView rivUserInfoUgcMap, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvUserInfoUgcIstop, @NonNull TextView tvUserInfoUgcMapName,
      @NonNull TextView tvUserInfoUgcMapNumupNum) {
    this.rootView = rootView;
    this.homeShadow = homeShadow;
    this.ivUserInfoUgcMapNumup = ivUserInfoUgcMapNumup;
    this.rivUserInfoUgcMap = rivUserInfoUgcMap;
    this.topLayout = topLayout;
    this.tvUserInfoUgcIstop = tvUserInfoUgcIstop;
    this.tvUserInfoUgcMapName = tvUserInfoUgcMapName;
    this.tvUserInfoUgcMapNumupNum = tvUserInfoUgcMapNumupNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLookMoreMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLookMoreMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so bind receives the item root. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.user_info_look_more_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLookMoreMaterialItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The order here decides which id the error reports when several are missing: home_shadow is
    // checked first and tv_user_info_ugc_map_numup_num last.
    missingId: {
      id = R.id.home_shadow;
      ImageView homeShadow = rootView.findViewById(id);
      if (homeShadow == null) {
        break missingId;
      }

      id = R.id.iv_user_info_ugc_map_numup;
      ImageView ivUserInfoUgcMapNumup = rootView.findViewById(id);
      if (ivUserInfoUgcMapNumup == null) {
        break missingId;
      }

      id = R.id.riv_user_info_ugc_map;
      // The found view must really be a RoundedImageView; a view of another class with this id
      // throws ClassCastException on assignment.
      RoundedImageView rivUserInfoUgcMap = rootView.findViewById(id);
      if (rivUserInfoUgcMap == null) {
        break missingId;
      }

      // topLayout is looked up beneath the root, so it is a separate view from the
      // ConstraintLayout that getRoot returns.
      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_info_ugc_istop;
      TextView tvUserInfoUgcIstop = rootView.findViewById(id);
      if (tvUserInfoUgcIstop == null) {
        break missingId;
      }

      id = R.id.tv_user_info_ugc_map_name;
      TextView tvUserInfoUgcMapName = rootView.findViewById(id);
      if (tvUserInfoUgcMapName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_ugc_map_numup_num;
      TextView tvUserInfoUgcMapNumupNum = rootView.findViewById(id);
      if (tvUserInfoUgcMapNumupNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root must be a ConstraintLayout for
      // the cast to work.
      return new UserInfoLookMoreMaterialItemBinding((ConstraintLayout) rootView, homeShadow,
          ivUserInfoUgcMapNumup, rivUserInfoUgcMap, topLayout, tvUserInfoUgcIstop,
          tvUserInfoUgcMapName, tvUserInfoUgcMapNumupNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the missing id's resource name, rather than returning
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
