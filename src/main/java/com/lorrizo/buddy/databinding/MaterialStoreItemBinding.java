/*
 * Binds the views of one material_store_item row: two circular images, a card holding an image,
 * three further images, three texts and a plain alignment view. The inflate overloads parse the
 * layout and delegate to bind, which resolves each of the eleven views by ID in declaration order.
 * If any view is absent, bind throws, naming the first missing ID. Otherwise it builds an instance
 * whose public final fields point straight into the inflated tree, so later reads need no further
 * lookups. getRoot returns the same ConstraintLayout that bind received.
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

public final class MaterialStoreItemBinding implements ViewBinding {
  /**
   * The root is held separately from the child fields and is reachable only through getRoot.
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
   * Typed only as ImageView, so any ImageView subclass carrying this ID in the layout satisfies
   * the lookup.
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
   * Held as a plain View, so no cast beyond View is applied when it is found.
   */
  @NonNull
  public final View vCommunityItemMapBgAlign;

  private MaterialStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCommunityItemHeadUrl,
      @NonNull CircleImageView civCommunityItemMapBg,
      @NonNull CardView cvUgcCommunityItemMapImage, @NonNull ImageView ivCommunityNavigate,
      @NonNull ImageView ivCommunityUserNumUp,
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
  public static MaterialStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, when requested, is done by the
    // addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.material_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialStoreItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields, and the first null breaks out with id still set
    // to that ID.
    missingId: {
      id = R.id.civCommunityItemHeadUrl;
      // The target type comes from the local variable, so a view with this ID that is not a
      // CircleImageView throws ClassCastException here.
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
      // The card is looked up like any other child. rivUgcCommunityItemMapImage is found by its
      // own findViewById below, because the search covers the whole tree under rootView.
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
      // This is the last lookup; reaching past it means all eleven views exist.
      View vCommunityItemMapBgAlign = rootView.findViewById(id);
      if (vCommunityItemMapBgAlign == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and the root is cast to ConstraintLayout, which
      // fails if the layout's root is another type.
      return new MaterialStoreItemBinding((ConstraintLayout) rootView, civCommunityItemHeadUrl,
          civCommunityItemMapBg, cvUgcCommunityItemMapImage, ivCommunityNavigate,
          ivCommunityUserNumUp, ivUgcCommunityItemMapImageBg, rivUgcCommunityItemMapImage,
          tvCommunityMapName, tvCommunityUserName, tvCommunityUserNumUpNum,
          vCommunityItemMapBgAlign);
    }
    // Converts the failing ID to its resource name, for example ending in id/tvCommunityUserName
    // when that text is missing, and builds the exception message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
