/*
 * Turns the ugc_recommand_with_header_item layout into an object with one typed field per required
 * child view, so callers can fill an item without repeated lookups. The one-argument inflate
 * delegates to the three-argument form, which inflates the tree and hands it to bind. bind checks
 * thirteen IDs in a fixed order and treats the root itself as cslTopicDetailRoot. It either
 * returns a complete binding or throws for the first view it cannot find. getRoot and
 * cslTopicDetailRoot refer to the same ConstraintLayout object.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgcRecommandWithHeaderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCommunityItemHeadUrl;

  @NonNull
  public final CircleImageView civCommunityItemMapBg;

  @NonNull
  public final ConstraintLayout cslTopicDetailRoot;

  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  @NonNull
  public final ImageView ivCommunityNavigate;

  @NonNull
  public final ImageView ivCommunityUserNumUp;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivUgcCommunityItemMapImageBg;

  @NonNull
  public final ImageView rivUgcCommunityItemMapImageWithHeader;

  @NonNull
  public final CustomStrokeTextView tvCommunityMapName;

  @NonNull
  public final CustomStrokeTextView tvCommunityUserName;

  @NonNull
  public final TextView tvCommunityUserNumUpNum;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View vCommunityItemMapBgAlign;

  @NonNull
  public final View vNegative;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has returned a non-null view.
   */
  private UgcRecommandWithHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCommunityItemHeadUrl,
      @NonNull CircleImageView civCommunityItemMapBg,
      @NonNull ConstraintLayout cslTopicDetailRoot,
      @NonNull CardView cvUgcCommunityItemMapImage, @NonNull ImageView ivCommunityNavigate,
      @NonNull ImageView ivCommunityUserNumUp, @NonNull ImageView ivNegative,
      @NonNull ImageView ivUgcCommunityItemMapImageBg,
      @NonNull ImageView rivUgcCommunityItemMapImageWithHeader,
      @NonNull CustomStrokeTextView tvCommunityMapName,
      @NonNull CustomStrokeTextView tvCommunityUserName,
      @NonNull TextView tvCommunityUserNumUpNum, @NonNull View vCommunityItemMapBgAlign,
      @NonNull View vNegative) {
    this.rootView = rootView;
    this.civCommunityItemHeadUrl = civCommunityItemHeadUrl;
    this.civCommunityItemMapBg = civCommunityItemMapBg;
    this.cslTopicDetailRoot = cslTopicDetailRoot;
    this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
    this.ivCommunityNavigate = ivCommunityNavigate;
    this.ivCommunityUserNumUp = ivCommunityUserNumUp;
    this.ivNegative = ivNegative;
    this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
    this.rivUgcCommunityItemMapImageWithHeader = rivUgcCommunityItemMapImageWithHeader;
    this.tvCommunityMapName = tvCommunityMapName;
    this.tvCommunityUserName = tvCommunityUserName;
    this.tvCommunityUserNumUpNum = tvCommunityUserNumUpNum;
    this.vCommunityItemMapBgAlign = vCommunityItemMapBgAlign;
    this.vNegative = vNegative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcRecommandWithHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommandWithHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root, not the parent, which is what
    // bind needs to search. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.ugc_recommand_with_header_item, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation. A true attachToParent with a null parent fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommandWithHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was searching
    // for, so the code after the block reports the first missing view. For example, if ivNegative
    // is absent, the five lookups before it succeed, id equals R.id.ivNegative, and the seven
    // lookups after it are skipped.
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

      // The root plays the cslTopicDetailRoot role, so no lookup is needed. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException after the first two lookups, rather
      // than taking the missing-ID path.
      ConstraintLayout cslTopicDetailRoot = (ConstraintLayout) rootView;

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

      id = R.id.ivNegative;
      ImageView ivNegative = rootView.findViewById(id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivUgcCommunityItemMapImageBg;
      ImageView ivUgcCommunityItemMapImageBg = rootView.findViewById(id);
      if (ivUgcCommunityItemMapImageBg == null) {
        break missingId;
      }

      id = R.id.rivUgcCommunityItemMapImageWithHeader;
      // The field is declared as ImageView, so whatever view in the layout carries this ID only
      // needs to be an ImageView or a subclass.
      ImageView rivUgcCommunityItemMapImageWithHeader = rootView.findViewById(id);
      if (rivUgcCommunityItemMapImageWithHeader == null) {
        break missingId;
      }

      id = R.id.tvCommunityMapName;
      CustomStrokeTextView tvCommunityMapName = rootView.findViewById(id);
      if (tvCommunityMapName == null) {
        break missingId;
      }

      id = R.id.tvCommunityUserName;
      CustomStrokeTextView tvCommunityUserName = rootView.findViewById(id);
      if (tvCommunityUserName == null) {
        break missingId;
      }

      id = R.id.tvCommunityUserNumUpNum;
      TextView tvCommunityUserNumUpNum = rootView.findViewById(id);
      if (tvCommunityUserNumUpNum == null) {
        break missingId;
      }

      id = R.id.vCommunityItemMapBgAlign;
      // findViewById also checks the root and all its descendants, so these alignment and overlay
      // views can sit at any depth.
      View vCommunityItemMapBgAlign = rootView.findViewById(id);
      if (vCommunityItemMapBgAlign == null) {
        break missingId;
      }

      id = R.id.vNegative;
      View vNegative = rootView.findViewById(id);
      if (vNegative == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast again for the root field,
      // so both root references point to one view.
      return new UgcRecommandWithHeaderItemBinding((ConstraintLayout) rootView,
          civCommunityItemHeadUrl, civCommunityItemMapBg, cslTopicDetailRoot,
          cvUgcCommunityItemMapImage, ivCommunityNavigate, ivCommunityUserNumUp, ivNegative,
          ivUgcCommunityItemMapImageBg, rivUgcCommunityItemMapImageWithHeader, tvCommunityMapName,
          tvCommunityUserName, tvCommunityUserNumUpNum, vCommunityItemMapBgAlign, vNegative);
    }
    // getResourceName gives the package, type and entry name of the last id tried, so the
    // exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
