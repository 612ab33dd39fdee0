/*
 * Holds typed references to the five children of one inflated row: two images and three text
 * views. The public inflate overloads both end in bind, which checks each child in the order
 * listed and constructs the holder only once every lookup succeeds, so a returned instance never
 * has a null field.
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

public final class UserInfoUgcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private UserInfoUgcItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserInfoUgcMapNumup, @NonNull RoundedImageView rivUserInfoUgcMap,
      @NonNull TextView tvUserInfoUgcIstop, @NonNull TextView tvUserInfoUgcMapName,
      @NonNull TextView tvUserInfoUgcMapNumupNum) {
    this.rootView = rootView;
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
  public static UserInfoUgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when there is no container; the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoUgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_ugc_item, parent, false);
    // Attachment is done by hand after inflation so that bind always receives the row's own root
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoUgcItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from the numup image to the numup count text, and the first null breaks out; if
    // only the map name view is missing, id ends as R.id.tv_user_info_ugc_map_name even though the
    // last view was never searched.
    missingId: {
      id = R.id.iv_user_info_ugc_map_numup;
      ImageView ivUserInfoUgcMapNumup = rootView.findViewById(id);
      if (ivUserInfoUgcMapNumup == null) {
        break missingId;
      }

      id = R.id.riv_user_info_ugc_map;
      RoundedImageView rivUserInfoUgcMap = rootView.findViewById(id);
      if (rivUserInfoUgcMap == null) {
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

      return new UserInfoUgcItemBinding((ConstraintLayout) rootView, ivUserInfoUgcMapNumup,
          rivUserInfoUgcMap, tvUserInfoUgcIstop, tvUserInfoUgcMapName, tvUserInfoUgcMapNumupNum);
    }
    // Reached only through a break; getResourceName expands the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
