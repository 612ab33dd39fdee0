/*
 * Wraps the user_info_material_item layout, a ConstraintLayout root with two ImageViews, a
 * RoundedImageView and three TextViews, in final typed fields. The inflate overloads create the
 * view tree and pass it to bind. bind looks up each child by ID in a fixed order. It either builds
 * the binding or throws, naming the first ID it could not find. The binding only holds references
 * and sets no content on the views.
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

public final class UserInfoMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeShadow;

  @NonNull
  public final ImageView ivUserInfoUgcMapNumup;

  @NonNull
  public final RoundedImageView rivUserInfoUgcMap;

  @NonNull
  public final TextView tvUserInfoUgcIstop;

  @NonNull
  public final TextView tvUserInfoUgcMapName;

  @NonNull
  public final TextView tvUserInfoUgcMapNumupNum;

  /**
   * Private; bind supplies every argument only after each lookup has returned non-null.
   */
  private UserInfoMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeShadow, @NonNull ImageView ivUserInfoUgcMapNumup,
      @NonNull RoundedImageView rivUserInfoUgcMap, @NonNull TextView tvUserInfoUgcIstop,
      @NonNull TextView tvUserInfoUgcMapName, @NonNull TextView tvUserInfoUgcMapNumupNum) {
    this.rootView = rootView;
    this.homeShadow = homeShadow;
    this.ivUserInfoUgcMapNumup = ivUserInfoUgcMapNumup;
    this.rivUserInfoUgcMap = rivUserInfoUgcMap;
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
  public static UserInfoMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand only if asked, so attachToParent true
    // with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_info_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoMaterialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup came back null. The label and the String local missingId share a name but live
    // in separate Java namespaces.
    missingId: {
      id = R.id.home_shadow;
      // findViewById searches rootView and its descendants. A view that carries this ID but has
      // another type throws ClassCastException here instead of the missing-view message.
      ImageView homeShadow = (ImageView) rootView.findViewById(id);
      if (homeShadow == null) {
        break missingId;
      }

      id = R.id.iv_user_info_ugc_map_numup;
      ImageView ivUserInfoUgcMapNumup = (ImageView) rootView.findViewById(id);
      if (ivUserInfoUgcMapNumup == null) {
        break missingId;
      }

      id = R.id.riv_user_info_ugc_map;
      RoundedImageView rivUserInfoUgcMap = (RoundedImageView) rootView.findViewById(id);
      if (rivUserInfoUgcMap == null) {
        break missingId;
      }

      id = R.id.tv_user_info_ugc_istop;
      TextView tvUserInfoUgcIstop = (TextView) rootView.findViewById(id);
      if (tvUserInfoUgcIstop == null) {
        break missingId;
      }

      id = R.id.tv_user_info_ugc_map_name;
      TextView tvUserInfoUgcMapName = (TextView) rootView.findViewById(id);
      if (tvUserInfoUgcMapName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_ugc_map_numup_num;
      TextView tvUserInfoUgcMapNumupNum = (TextView) rootView.findViewById(id);
      if (tvUserInfoUgcMapNumupNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new UserInfoMaterialItemBinding((ConstraintLayout) rootView, homeShadow,
          ivUserInfoUgcMapNumup, rivUserInfoUgcMap, tvUserInfoUgcIstop, tvUserInfoUgcMapName,
          tvUserInfoUgcMapNumupNum);
    }
    // getResourceName turns the int ID into its resource name. For example, if
    // tv_user_info_ugc_istop is absent, the later lookups never run and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
