/*
 * Binds one topic detail list item to typed fields for its card, its images, its texts and the
 * view named vNegative. inflate loads R.layout.topic_detail_item and passes the root to bind. bind
 * resolves each child by ID in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first ID it did not find. The root itself is exposed
 * twice, through getRoot and through cslRootUgcRecommand.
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

public final class TopicDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. bind takes it from the root cast, not from an ID lookup, so
   * it can never be missing.
   */
  @NonNull
  public final ConstraintLayout cslRootUgcRecommand;

  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivUgcCommunityItemMapImageBg;

  @NonNull
  public final ImageView ivUgcRecommandItemItem;

  @NonNull
  public final ImageView ivUgcRecommandItemLikeIcon;

  @NonNull
  public final TextView tvUgcRecommandItemItemLikeNum;

  @NonNull
  public final TextView tvUgcRecommandItemItemName;

  @NonNull
  public final TextView tvUgcRecommandItemName;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View vNegative;

  private TopicDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRootUgcRecommand, @NonNull CardView cvUgcCommunityItemMapImage,
      @NonNull ImageView ivNegative, @NonNull ImageView ivUgcCommunityItemMapImageBg,
      @NonNull ImageView ivUgcRecommandItemItem, @NonNull ImageView ivUgcRecommandItemLikeIcon,
      @NonNull TextView tvUgcRecommandItemItemLikeNum, @NonNull TextView tvUgcRecommandItemItemName,
      @NonNull TextView tvUgcRecommandItemName, @NonNull View vNegative) {
    this.rootView = rootView;
    this.cslRootUgcRecommand = cslRootUgcRecommand;
    this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
    this.ivNegative = ivNegative;
    this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
    this.ivUgcRecommandItemItem = ivUgcRecommandItemItem;
    this.ivUgcRecommandItemLikeIcon = ivUgcRecommandItemLikeIcon;
    this.tvUgcRecommandItemItemLikeNum = tvUgcRecommandItemItemLikeNum;
    this.tvUgcRecommandItemItemName = tvUgcRecommandItemItemName;
    this.tvUgcRecommandItemName = tvUgcRecommandItemName;
    this.vNegative = vNegative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, with layout params taken from
    // parent. Attaching by addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that the failure path can report which ID was absent.
    int id;
    missingId: {
      // The root is cast before any ID is checked. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before any missing-view check.
      ConstraintLayout cslRootUgcRecommand = (ConstraintLayout) rootView;

      id = R.id.cvUgcCommunityItemMapImage;
      CardView cvUgcCommunityItemMapImage = rootView.findViewById(id);
      if (cvUgcCommunityItemMapImage == null) {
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

      id = R.id.ivUgcRecommandItemItem;
      ImageView ivUgcRecommandItemItem = rootView.findViewById(id);
      if (ivUgcRecommandItemItem == null) {
        break missingId;
      }

      id = R.id.ivUgcRecommandItemLikeIcon;
      ImageView ivUgcRecommandItemLikeIcon = rootView.findViewById(id);
      if (ivUgcRecommandItemLikeIcon == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemItemLikeNum;
      TextView tvUgcRecommandItemItemLikeNum = rootView.findViewById(id);
      if (tvUgcRecommandItemItemLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemItemName;
      TextView tvUgcRecommandItemItemName = rootView.findViewById(id);
      if (tvUgcRecommandItemItemName == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemName;
      TextView tvUgcRecommandItemName = rootView.findViewById(id);
      if (tvUgcRecommandItemName == null) {
        break missingId;
      }

      id = R.id.vNegative;
      View vNegative = rootView.findViewById(id);
      if (vNegative == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is passed both as rootView and as
      // cslRootUgcRecommand.
      return new TopicDetailItemBinding((ConstraintLayout) rootView, cslRootUgcRecommand,
          cvUgcCommunityItemMapImage, ivNegative, ivUgcCommunityItemMapImageBg, ivUgcRecommandItemItem, ivUgcRecommandItemLikeIcon, tvUgcRecommandItemItemLikeNum, tvUgcRecommandItemItemName, tvUgcRecommandItemName,
          vNegative);
    }
    // Example: if ivNegative is absent, id still equals R.id.ivNegative here. The seven lookups
    // after it never ran, and the message reports that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
