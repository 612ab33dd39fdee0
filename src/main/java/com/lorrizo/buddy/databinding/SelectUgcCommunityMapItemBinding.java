/*
 * Gives typed access to the views of the select_ugc_community_map_item layout, whose
 * ConstraintLayout root holds two CircleImageViews, a CardView, five ImageViews, three TextViews
 * and a plain View. inflate builds the tree and hands the root to bind, which resolves the twelve
 * children by id into final public fields and returns the finished binding. bind fails unless all
 * twelve ids are present, so any layout used with this class has to keep every one of them.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectUgcCommunityMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView is from the de.hdodenhof.circleimageview library; the result of findViewById
   * is cast to this type on assignment, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView civCommunityItemHeadUrl;

  @NonNull
  public final CircleImageView civCommunityItemMapBg;

  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  @NonNull
  public final ImageView ivCommunityNavigate;

  @NonNull
  public final ImageView ivCommunityUserNumUp;

  @NonNull
  public final ImageView ivMapSelect;

  @NonNull
  public final ImageView ivUgcCommunityItemMapImageBg;

  /**
   * Typed as ImageView, so callers get only ImageView methods whatever subclass the layout places
   * under this id.
   */
  @NonNull
  public final ImageView rivUgcCommunityItemMapImage;

  @NonNull
  public final TextView tvCommunityMapName;

  @NonNull
  public final TextView tvCommunityUserName;

  @NonNull
  public final TextView tvCommunityUserNumUpNum;

  @NonNull
  public final View vCommunityItemMapBgAlign;

  private SelectUgcCommunityMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCommunityItemHeadUrl,
      @NonNull CircleImageView civCommunityItemMapBg,
      @NonNull CardView cvUgcCommunityItemMapImage, @NonNull ImageView ivCommunityNavigate,
      @NonNull ImageView ivCommunityUserNumUp, @NonNull ImageView ivMapSelect,
      @NonNull ImageView ivUgcCommunityItemMapImageBg,
      @NonNull ImageView rivUgcCommunityItemMapImage, @NonNull TextView tvCommunityMapName,
      @NonNull TextView tvCommunityUserName, @NonNull TextView tvCommunityUserNumUpNum,
      @NonNull View vCommunityItemMapBgAlign) {
    this.rootView = rootView;
    this.civCommunityItemHeadUrl = civCommunityItemHeadUrl;
    this.civCommunityItemMapBg = civCommunityItemMapBg;
    this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
    this.ivCommunityNavigate = ivCommunityNavigate;
    this.ivCommunityUserNumUp = ivCommunityUserNumUp;
    this.ivMapSelect = ivMapSelect;
    this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
    this.rivUgcCommunityItemMapImage = rivUgcCommunityItemMapImage;
    this.tvCommunityMapName = tvCommunityMapName;
    this.tvCommunityUserName = tvCommunityUserName;
    this.tvCommunityUserNumUpNum = tvCommunityUserNumUpNum;
    this.vCommunityItemMapBgAlign = vCommunityItemMapBgAlign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUgcCommunityMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, since
    // LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUgcCommunityMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so the returned view stays the layout
    // root that bind expects, while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.select_ugc_community_map_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as attachToParent true with a null parent would fail on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUgcCommunityMapItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id and then looks the view up, so leaving the block through break keeps id
    // pointing at the first missing view, checked in field order from civCommunityItemHeadUrl to
    // vCommunityItemMapBgAlign.
    missingId: {
      id = R.id.civCommunityItemHeadUrl;
      CircleImageView civCommunityItemHeadUrl = rootView.findViewById(id);
      if (civCommunityItemHeadUrl == null) {
        break missingId;
      }

      id = R.id.civCommunityItemMapBg;
      CircleImageView civCommunityItemMapBg = rootView.findViewById(id);
      if (civCommunityItemMapBg == null) {
        break missingId;
      }

      id = R.id.cvUgcCommunityItemMapImage;
      CardView cvUgcCommunityItemMapImage = rootView.findViewById(id);
      if (cvUgcCommunityItemMapImage == null) {
        break missingId;
      }

      id = R.id.ivCommunityNavigate;
      ImageView ivCommunityNavigate = rootView.findViewById(id);
      if (ivCommunityNavigate == null) {
        break missingId;
      }

      id = R.id.ivCommunityUserNumUp;
      ImageView ivCommunityUserNumUp = rootView.findViewById(id);
      if (ivCommunityUserNumUp == null) {
        break missingId;
      }

      id = R.id.ivMapSelect;
      ImageView ivMapSelect = rootView.findViewById(id);
      if (ivMapSelect == null) {
        break missingId;
      }

      id = R.id.ivUgcCommunityItemMapImageBg;
      ImageView ivUgcCommunityItemMapImageBg = rootView.findViewById(id);
      if (ivUgcCommunityItemMapImageBg == null) {
        break missingId;
      }

      id = R.id.rivUgcCommunityItemMapImage;
      ImageView rivUgcCommunityItemMapImage = rootView.findViewById(id);
      if (rivUgcCommunityItemMapImage == null) {
        break missingId;
      }

      id = R.id.tvCommunityMapName;
      TextView tvCommunityMapName = rootView.findViewById(id);
      if (tvCommunityMapName == null) {
        break missingId;
      }

      id = R.id.tvCommunityUserName;
      TextView tvCommunityUserName = rootView.findViewById(id);
      if (tvCommunityUserName == null) {
        break missingId;
      }

      id = R.id.tvCommunityUserNumUpNum;
      TextView tvCommunityUserNumUpNum = rootView.findViewById(id);
      if (tvCommunityUserNumUpNum == null) {
        break missingId;
      }

      id = R.id.vCommunityItemMapBgAlign;
      View vCommunityItemMapBgAlign = rootView.findViewById(id);
      if (vCommunityItemMapBgAlign == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root itself to
      // be a ConstraintLayout.
      return new SelectUgcCommunityMapItemBinding((ConstraintLayout) rootView,
          civCommunityItemHeadUrl, civCommunityItemMapBg, cvUgcCommunityItemMapImage,
          ivCommunityNavigate, ivCommunityUserNumUp, ivMapSelect, ivUgcCommunityItemMapImageBg,
          rivUgcCommunityItemMapImage, tvCommunityMapName, tvCommunityUserName,
          tvCommunityUserNumUpNum, vCommunityItemMapBgAlign);
    }
    // The int id becomes its resource name, e.g. a missing ivMapSelect gives a message ending in
    // id/ivMapSelect, and the NullPointerException goes straight to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
