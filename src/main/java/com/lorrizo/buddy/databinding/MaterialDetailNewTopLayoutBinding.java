/*
 * Holds typed references to every required view in the material_detail_new_top_layout layout, 21
 * in all plus the root. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind checks each ID one by one and builds the object only when every view is
 * present; otherwise it throws with the name of the first missing ID. After that, callers use the
 * public fields and getRoot.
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
import com.lorrizo.buddy.feature.ugc.view.hotheart.HeartConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Stores only view references, and each is fixed at construction.
 */
public final class MaterialDetailNewTopLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field is non-null whenever the object exists, because bind rejects the layout before
   * construction if any lookup returns null.
   */
  @NonNull
  public final CircleImageView civMaterialCreatorHead;

  @NonNull
  public final ImageView ivMaterialBuyIcon;

  @NonNull
  public final ImageView ivMaterialCoinIcon;

  @NonNull
  public final ImageView ivMaterialPreview;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final TextView playTextView;

  /**
   * The view under this ID must be a RoundedImageView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivMaterialImage;

  @NonNull
  public final TextView tvCreatorDesc;

  @NonNull
  public final TextView tvCreatorFollow;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvMaterialBuyNum;

  @NonNull
  public final TextView tvMaterialCoinNum;

  @NonNull
  public final TextView tvMaterialCommentTitle;

  @NonNull
  public final TextView tvMaterialCreatorTitle;

  @NonNull
  public final TextView tvMaterialDescContent;

  @NonNull
  public final TextView tvMaterialDescTitle;

  @NonNull
  public final TextView tvMaterialFree;

  @NonNull
  public final TextView tvMaterialLimit;

  @NonNull
  public final TextView tvMaterialTitle;

  /**
   * Typed as the app's HeartConstraintLayout, so the layout must declare that class, or a subclass
   * of it, under this ID for bind to succeed.
   */
  @NonNull
  public final HeartConstraintLayout ugcMapdetailImageLayout;

  /**
   * Any View subclass is accepted here because the field uses the base type.
   */
  @NonNull
  public final View vPlayTextViewBg;

  /**
   * Reachable only from bind, which supplies arguments in field order. Many arguments share the
   * TextView type, so a mismatched order would compile and assign the wrong views.
   */
  private MaterialDetailNewTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civMaterialCreatorHead, @NonNull ImageView ivMaterialBuyIcon,
      @NonNull ImageView ivMaterialCoinIcon, @NonNull ImageView ivMaterialPreview,
      @NonNull ConstraintLayout playLayout, @NonNull TextView playTextView,
      @NonNull RoundedImageView rivMaterialImage, @NonNull TextView tvCreatorDesc,
      @NonNull TextView tvCreatorFollow, @NonNull TextView tvCreatorName,
      @NonNull TextView tvMaterialBuyNum, @NonNull TextView tvMaterialCoinNum,
      @NonNull TextView tvMaterialCommentTitle, @NonNull TextView tvMaterialCreatorTitle,
      @NonNull TextView tvMaterialDescContent, @NonNull TextView tvMaterialDescTitle,
      @NonNull TextView tvMaterialFree, @NonNull TextView tvMaterialLimit,
      @NonNull TextView tvMaterialTitle, @NonNull HeartConstraintLayout ugcMapdetailImageLayout,
      @NonNull View vPlayTextViewBg) {
    this.rootView = rootView;
    this.civMaterialCreatorHead = civMaterialCreatorHead;
    this.ivMaterialBuyIcon = ivMaterialBuyIcon;
    this.ivMaterialCoinIcon = ivMaterialCoinIcon;
    this.ivMaterialPreview = ivMaterialPreview;
    this.playLayout = playLayout;
    this.playTextView = playTextView;
    this.rivMaterialImage = rivMaterialImage;
    this.tvCreatorDesc = tvCreatorDesc;
    this.tvCreatorFollow = tvCreatorFollow;
    this.tvCreatorName = tvCreatorName;
    this.tvMaterialBuyNum = tvMaterialBuyNum;
    this.tvMaterialCoinNum = tvMaterialCoinNum;
    this.tvMaterialCommentTitle = tvMaterialCommentTitle;
    this.tvMaterialCreatorTitle = tvMaterialCreatorTitle;
    this.tvMaterialDescContent = tvMaterialDescContent;
    this.tvMaterialDescTitle = tvMaterialDescTitle;
    this.tvMaterialFree = tvMaterialFree;
    this.tvMaterialLimit = tvMaterialLimit;
    this.tvMaterialTitle = tvMaterialTitle;
    this.ugcMapdetailImageLayout = ugcMapdetailImageLayout;
    this.vPlayTextViewBg = vPlayTextViewBg;
  }

  /**
   * Implements ViewBinding, narrowing the return type so callers get the ConstraintLayout without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Omits a parent, so root layout params that depend on a container are dropped during inflation.
   */
  @NonNull
  public static MaterialDetailNewTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build LayoutParams, because attach is always false. The root is
   * added by hand so bind receives the layout root and not the parent. attachToParent set to true
   * with a null parent makes addView throw.
   */
  @NonNull
  public static MaterialDetailNewTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_detail_new_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // By this point the root may already be inside parent, and a failed bind leaves it there.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout, since the final step casts
   * rootView to that type.
   */
  @NonNull
  public static MaterialDetailNewTopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check leaves this block with id naming the view that was not found. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The check order sets which ID is reported. For example, with tvCreatorName and
      // tvMaterialLimit both missing, only tvCreatorName appears, because it is checked first.
      id = R.id.civMaterialCreatorHead;
      CircleImageView civMaterialCreatorHead = rootView.findViewById(id);
      if (civMaterialCreatorHead == null) {
        break missingId;
      }

      id = R.id.ivMaterialBuyIcon;
      ImageView ivMaterialBuyIcon = rootView.findViewById(id);
      if (ivMaterialBuyIcon == null) {
        break missingId;
      }

      id = R.id.ivMaterialCoinIcon;
      ImageView ivMaterialCoinIcon = rootView.findViewById(id);
      if (ivMaterialCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivMaterialPreview;
      ImageView ivMaterialPreview = rootView.findViewById(id);
      if (ivMaterialPreview == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playTextView;
      TextView playTextView = rootView.findViewById(id);
      if (playTextView == null) {
        break missingId;
      }

      id = R.id.rivMaterialImage;
      RoundedImageView rivMaterialImage = rootView.findViewById(id);
      if (rivMaterialImage == null) {
        break missingId;
      }

      id = R.id.tvCreatorDesc;
      TextView tvCreatorDesc = rootView.findViewById(id);
      if (tvCreatorDesc == null) {
        break missingId;
      }

      id = R.id.tvCreatorFollow;
      TextView tvCreatorFollow = rootView.findViewById(id);
      if (tvCreatorFollow == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = rootView.findViewById(id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvMaterialBuyNum;
      TextView tvMaterialBuyNum = rootView.findViewById(id);
      if (tvMaterialBuyNum == null) {
        break missingId;
      }

      id = R.id.tvMaterialCoinNum;
      TextView tvMaterialCoinNum = rootView.findViewById(id);
      if (tvMaterialCoinNum == null) {
        break missingId;
      }

      id = R.id.tvMaterialCommentTitle;
      TextView tvMaterialCommentTitle = rootView.findViewById(id);
      if (tvMaterialCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialCreatorTitle;
      TextView tvMaterialCreatorTitle = rootView.findViewById(id);
      if (tvMaterialCreatorTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialDescContent;
      TextView tvMaterialDescContent = rootView.findViewById(id);
      if (tvMaterialDescContent == null) {
        break missingId;
      }

      id = R.id.tvMaterialDescTitle;
      TextView tvMaterialDescTitle = rootView.findViewById(id);
      if (tvMaterialDescTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialFree;
      TextView tvMaterialFree = rootView.findViewById(id);
      if (tvMaterialFree == null) {
        break missingId;
      }

      id = R.id.tvMaterialLimit;
      TextView tvMaterialLimit = rootView.findViewById(id);
      if (tvMaterialLimit == null) {
        break missingId;
      }

      id = R.id.tvMaterialTitle;
      TextView tvMaterialTitle = rootView.findViewById(id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailImageLayout;
      HeartConstraintLayout ugcMapdetailImageLayout = rootView.findViewById(id);
      if (ugcMapdetailImageLayout == null) {
        break missingId;
      }

      id = R.id.vPlayTextViewBg;
      View vPlayTextViewBg = rootView.findViewById(id);
      if (vPlayTextViewBg == null) {
        break missingId;
      }

      // All 21 lookups returned non-null views by this point.
      return new MaterialDetailNewTopLayoutBinding((ConstraintLayout) rootView,
          civMaterialCreatorHead, ivMaterialBuyIcon, ivMaterialCoinIcon, ivMaterialPreview,
          playLayout, playTextView, rivMaterialImage, tvCreatorDesc, tvCreatorFollow, tvCreatorName,
          tvMaterialBuyNum, tvMaterialCoinNum, tvMaterialCommentTitle, tvMaterialCreatorTitle,
          tvMaterialDescContent, tvMaterialDescTitle, tvMaterialFree, tvMaterialLimit,
          tvMaterialTitle, ugcMapdetailImageLayout, vPlayTextViewBg);
    }
    // Turns the numeric ID back into its full resource name, so the message shows the entry, such
    // as id/tvMaterialLimit, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must catch NullPointerException to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
