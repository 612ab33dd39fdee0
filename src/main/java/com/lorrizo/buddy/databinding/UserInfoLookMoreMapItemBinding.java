/*
 * Binds one map item layout: a ConstraintLayout root, a nested ConstraintLayout, an ImageView, a
 * RoundedImageView and three TextViews. inflate inflates the layout detached, optionally attaches
 * it to a parent, and hands the root to bind. bind resolves six ids in a fixed order and returns
 * an instance only when all are present. It throws for the first missing view.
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
 * Every field is final and non-null after bind, so callers can set text and images on these views
 * without checking them.
 */
public final class UserInfoLookMoreMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserInfoUgcMapNumup;

  @NonNull
  public final RoundedImageView rivUserInfoUgcMap;

  /**
   * A ConstraintLayout nested inside the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvUserInfoUgcIstop;

  @NonNull
  public final TextView tvUserInfoUgcMapName;

  @NonNull
  public final TextView tvUserInfoUgcMapNumupNum;

  private UserInfoLookMoreMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoUgcMapNumup, @NonNull RoundedImageView rivUserInfoUgcMap,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvUserInfoUgcIstop,
      @NonNull TextView tvUserInfoUgcMapName, @NonNull TextView tvUserInfoUgcMapNumupNum) {
    this.rootView = rootView;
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
  public static UserInfoLookMoreMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLookMoreMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value given to bind. Attaching is then done by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_info_look_more_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLookMoreMapItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The six lookups run in field order; the first absent view ends the block with its id held
    // for the error.
    missingId: {
      id = R.id.iv_user_info_ugc_map_numup;
      ImageView ivUserInfoUgcMapNumup = rootView.findViewById(id);
      if (ivUserInfoUgcMapNumup == null) {
        break missingId;
      }

      id = R.id.riv_user_info_ugc_map;
      // findViewById infers RoundedImageView here; if the view with this id is of another class,
      // the assignment throws ClassCastException.
      RoundedImageView rivUserInfoUgcMap = rootView.findViewById(id);
      if (rivUserInfoUgcMap == null) {
        break missingId;
      }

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

      // Reached only when all six views were found. The root itself must be a ConstraintLayout, or
      // the cast throws.
      return new UserInfoLookMoreMapItemBinding((ConstraintLayout) rootView, ivUserInfoUgcMapNumup,
          rivUserInfoUgcMap, topLayout, tvUserInfoUgcIstop, tvUserInfoUgcMapName,
          tvUserInfoUgcMapNumupNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's package:type/name text, so the message names exactly which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
