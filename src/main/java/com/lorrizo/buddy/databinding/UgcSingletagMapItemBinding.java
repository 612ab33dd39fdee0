/*
 * Wraps the inflated ugc_singletag_map_item layout in an object holding direct references to
 * eleven of its child views, so callers read fields instead of calling findViewById again. Both
 * inflate overloads pass into bind, which resolves each child by ID in declaration order and hands
 * them to the private constructor. A binding therefore exists only when all eleven views were
 * found. The layout root must be a ConstraintLayout, because bind casts it without checking.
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

public final class UgcSingletagMapItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns this same instance
   * every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivUgcCommunityItemMapImageBg;

  /**
   * Declared as a plain ImageView, so bind's cast accepts any ImageView subclass the layout puts
   * under this ID.
   */
  @NonNull
  public final ImageView rivUgcCommunityItemMapImage;

  @NonNull
  public final TextView tvCommunityMapName;

  @NonNull
  public final TextView tvCommunityUserName;

  @NonNull
  public final TextView tvCommunityUserNumUpNum;

  /**
   * Typed as View, so bind applies no cast and any view class under this ID is accepted.
   */
  @NonNull
  public final View vCommunityItemMapBgAlign;

  private UgcSingletagMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCommunityItemHeadUrl,
      @NonNull CircleImageView civCommunityItemMapBg, @NonNull CardView cvUgcCommunityItemMapImage,
      @NonNull ImageView ivCommunityNavigate, @NonNull ImageView ivCommunityUserNumUp,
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
  public static UgcSingletagMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSingletagMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent's type without adding it yet; attachment happens just below.
    View root = inflater.inflate(R.layout.ugc_singletag_map_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSingletagMapItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run in field order and the first null one ends the block, so only that view's ID is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.civCommunityItemHeadUrl;
      // findViewById searches rootView and its descendants; a view found under this ID but of
      // another class makes the cast throw ClassCastException instead of reaching the null check.
      CircleImageView civCommunityItemHeadUrl = (CircleImageView) rootView.findViewById(id);
      if (civCommunityItemHeadUrl == null) {
        break missingId;
      }

      id = R.id.civCommunityItemMapBg;
      CircleImageView civCommunityItemMapBg = (CircleImageView) rootView.findViewById(id);
      if (civCommunityItemMapBg == null) {
        break missingId;
      }

      id = R.id.cvUgcCommunityItemMapImage;
      CardView cvUgcCommunityItemMapImage = (CardView) rootView.findViewById(id);
      if (cvUgcCommunityItemMapImage == null) {
        break missingId;
      }

      id = R.id.ivCommunityNavigate;
      ImageView ivCommunityNavigate = (ImageView) rootView.findViewById(id);
      if (ivCommunityNavigate == null) {
        break missingId;
      }

      id = R.id.ivCommunityUserNumUp;
      ImageView ivCommunityUserNumUp = (ImageView) rootView.findViewById(id);
      if (ivCommunityUserNumUp == null) {
        break missingId;
      }

      id = R.id.ivUgcCommunityItemMapImageBg;
      ImageView ivUgcCommunityItemMapImageBg = (ImageView) rootView.findViewById(id);
      if (ivUgcCommunityItemMapImageBg == null) {
        break missingId;
      }

      id = R.id.rivUgcCommunityItemMapImage;
      ImageView rivUgcCommunityItemMapImage = (ImageView) rootView.findViewById(id);
      if (rivUgcCommunityItemMapImage == null) {
        break missingId;
      }

      id = R.id.tvCommunityMapName;
      TextView tvCommunityMapName = (TextView) rootView.findViewById(id);
      if (tvCommunityMapName == null) {
        break missingId;
      }

      id = R.id.tvCommunityUserName;
      TextView tvCommunityUserName = (TextView) rootView.findViewById(id);
      if (tvCommunityUserName == null) {
        break missingId;
      }

      id = R.id.tvCommunityUserNumUpNum;
      TextView tvCommunityUserNumUpNum = (TextView) rootView.findViewById(id);
      if (tvCommunityUserNumUpNum == null) {
        break missingId;
      }

      id = R.id.vCommunityItemMapBgAlign;
      View vCommunityItemMapBgAlign = rootView.findViewById(id);
      if (vCommunityItemMapBgAlign == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; casting rootView to ConstraintLayout
      // throws ClassCastException if the layout root is any other class.
      return new UgcSingletagMapItemBinding((ConstraintLayout) rootView, civCommunityItemHeadUrl,
          civCommunityItemMapBg, cvUgcCommunityItemMapImage, ivCommunityNavigate,
          ivCommunityUserNumUp, ivUgcCommunityItemMapImageBg, rivUgcCommunityItemMapImage,
          tvCommunityMapName, tvCommunityUserName, tvCommunityUserNumUpNum,
          vCommunityItemMapBgAlign);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvCommunityMapName is
    // reported as package:id/tvCommunityMapName after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
