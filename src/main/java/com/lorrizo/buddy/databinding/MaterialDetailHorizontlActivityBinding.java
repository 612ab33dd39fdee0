/*
 * Holds typed references to the views of the material_detail_horizontl_activity layout, so callers
 * can reach them without doing their own lookups. Callers get an instance in one of two ways:
 * inflate builds the layout and hands its root to bind, or bind is called directly on a view that
 * is already inflated. bind finds every required view by ID under the root and passes them all to
 * the private constructor, so an instance exists only when each view was found. getRoot returns
 * the top-level ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Nothing changes after construction: every field is final and set once in the constructor, and
 * the class keeps no other state.
 */
public final class MaterialDetailHorizontlActivityBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field matches the view with the same ID name in the layout, and bind refuses to
   * build the object unless all 23 were found, so none of them is ever null.
   */
  @NonNull
  public final ConstraintLayout bottomVoteLayout;

  /**
   * findViewById's result is assigned to this field's declared type, so a view of another class
   * under this ID fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView civMaterialDeatilCreatorHeadUrl;

  @NonNull
  public final ConstraintLayout cslMaterialDetailTop;

  @NonNull
  public final ImageView detailUpImageBottom;

  @NonNull
  public final TextView detailUpNumBottom;

  @NonNull
  public final ImageView ivMaterialCoinIcon;

  @NonNull
  public final ImageView ivMaterialDetailBuyIcon;

  @NonNull
  public final ImageView ivMaterialDetailHorBack;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final TextView playTextView;

  @NonNull
  public final RoundedImageView rivMaterialDetailImage;

  @NonNull
  public final TextView tvCreatorFollow;

  @NonNull
  public final TextView tvMaterialCoinNum;

  @NonNull
  public final TextView tvMaterialDescContent;

  @NonNull
  public final TextView tvMaterialDetailBuyNum;

  @NonNull
  public final TextView tvMaterialDetailCreatorDesc;

  @NonNull
  public final TextView tvMaterialDetailCreatorName;

  @NonNull
  public final TextView tvMaterialDetailCreatorTitle;

  @NonNull
  public final TextView tvMaterialDetailDescTitle;

  @NonNull
  public final TextView tvMaterialDetailMapTitle;

  @NonNull
  public final TextView tvMaterialDetailTitle;

  @NonNull
  public final TextView tvMaterialFree;

  /**
   * This field is declared as plain View, so any view class under this ID passes the lookup.
   */
  @NonNull
  public final View vPlayTextViewBg;

  /**
   * Because the constructor is private, bind is the only caller, and it passes the views in field
   * order. Many parameters share the TextView type, so reordering them on one side only still
   * compiles but silently swaps the views.
   */
  private MaterialDetailHorizontlActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomVoteLayout,
      @NonNull CircleImageView civMaterialDeatilCreatorHeadUrl,
      @NonNull ConstraintLayout cslMaterialDetailTop, @NonNull ImageView detailUpImageBottom,
      @NonNull TextView detailUpNumBottom, @NonNull ImageView ivMaterialCoinIcon,
      @NonNull ImageView ivMaterialDetailBuyIcon, @NonNull ImageView ivMaterialDetailHorBack,
      @NonNull ConstraintLayout playLayout, @NonNull TextView playTextView,
      @NonNull RoundedImageView rivMaterialDetailImage, @NonNull TextView tvCreatorFollow,
      @NonNull TextView tvMaterialCoinNum, @NonNull TextView tvMaterialDescContent,
      @NonNull TextView tvMaterialDetailBuyNum, @NonNull TextView tvMaterialDetailCreatorDesc,
      @NonNull TextView tvMaterialDetailCreatorName,
      @NonNull TextView tvMaterialDetailCreatorTitle, @NonNull TextView tvMaterialDetailDescTitle,
      @NonNull TextView tvMaterialDetailMapTitle, @NonNull TextView tvMaterialDetailTitle,
      @NonNull TextView tvMaterialFree, @NonNull View vPlayTextViewBg) {
    this.rootView = rootView;
    this.bottomVoteLayout = bottomVoteLayout;
    this.civMaterialDeatilCreatorHeadUrl = civMaterialDeatilCreatorHeadUrl;
    this.cslMaterialDetailTop = cslMaterialDetailTop;
    this.detailUpImageBottom = detailUpImageBottom;
    this.detailUpNumBottom = detailUpNumBottom;
    this.ivMaterialCoinIcon = ivMaterialCoinIcon;
    this.ivMaterialDetailBuyIcon = ivMaterialDetailBuyIcon;
    this.ivMaterialDetailHorBack = ivMaterialDetailHorBack;
    this.playLayout = playLayout;
    this.playTextView = playTextView;
    this.rivMaterialDetailImage = rivMaterialDetailImage;
    this.tvCreatorFollow = tvCreatorFollow;
    this.tvMaterialCoinNum = tvMaterialCoinNum;
    this.tvMaterialDescContent = tvMaterialDescContent;
    this.tvMaterialDetailBuyNum = tvMaterialDetailBuyNum;
    this.tvMaterialDetailCreatorDesc = tvMaterialDetailCreatorDesc;
    this.tvMaterialDetailCreatorName = tvMaterialDetailCreatorName;
    this.tvMaterialDetailCreatorTitle = tvMaterialDetailCreatorTitle;
    this.tvMaterialDetailDescTitle = tvMaterialDetailDescTitle;
    this.tvMaterialDetailMapTitle = tvMaterialDetailMapTitle;
    this.tvMaterialDetailTitle = tvMaterialDetailTitle;
    this.tvMaterialFree = tvMaterialFree;
    this.vPlayTextViewBg = vPlayTextViewBg;
  }

  /**
   * Every call returns the same root object, which is the view bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes that need a container's
   * LayoutParams, so use the three-argument form when the parent is known.
   */
  @NonNull
  public static MaterialDetailHorizontlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand. LayoutInflater
   * would otherwise return the parent rather than the layout root, and bind needs the layout root.
   * When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static MaterialDetailHorizontlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_detail_horizontl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Searches only the subtree under rootView, and rootView itself must be a ConstraintLayout, or
   * the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static MaterialDetailHorizontlActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labeled block with id still holding the ID that failed.
    // The block never ends normally because its last statement returns, so only a failure reaches
    // the code after it.
    missingId: {
      // The lookups run in field order, which decides the message when several views are missing.
      // For example, if tvCreatorFollow and tvMaterialFree are both absent, id stops at
      // tvCreatorFollow and only that name is reported.
      id = R.id.bottomVoteLayout;
      ConstraintLayout bottomVoteLayout = rootView.findViewById(id);
      if (bottomVoteLayout == null) {
        break missingId;
      }

      id = R.id.civMaterialDeatilCreatorHeadUrl;
      CircleImageView civMaterialDeatilCreatorHeadUrl = rootView.findViewById(id);
      if (civMaterialDeatilCreatorHeadUrl == null) {
        break missingId;
      }

      id = R.id.cslMaterialDetailTop;
      ConstraintLayout cslMaterialDetailTop = rootView.findViewById(id);
      if (cslMaterialDetailTop == null) {
        break missingId;
      }

      id = R.id.detailUpImageBottom;
      ImageView detailUpImageBottom = rootView.findViewById(id);
      if (detailUpImageBottom == null) {
        break missingId;
      }

      id = R.id.detailUpNumBottom;
      TextView detailUpNumBottom = rootView.findViewById(id);
      if (detailUpNumBottom == null) {
        break missingId;
      }

      id = R.id.ivMaterialCoinIcon;
      ImageView ivMaterialCoinIcon = rootView.findViewById(id);
      if (ivMaterialCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivMaterialDetailBuyIcon;
      ImageView ivMaterialDetailBuyIcon = rootView.findViewById(id);
      if (ivMaterialDetailBuyIcon == null) {
        break missingId;
      }

      id = R.id.ivMaterialDetailHorBack;
      ImageView ivMaterialDetailHorBack = rootView.findViewById(id);
      if (ivMaterialDetailHorBack == null) {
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

      id = R.id.rivMaterialDetailImage;
      RoundedImageView rivMaterialDetailImage = rootView.findViewById(id);
      if (rivMaterialDetailImage == null) {
        break missingId;
      }

      id = R.id.tvCreatorFollow;
      TextView tvCreatorFollow = rootView.findViewById(id);
      if (tvCreatorFollow == null) {
        break missingId;
      }

      id = R.id.tvMaterialCoinNum;
      TextView tvMaterialCoinNum = rootView.findViewById(id);
      if (tvMaterialCoinNum == null) {
        break missingId;
      }

      id = R.id.tvMaterialDescContent;
      TextView tvMaterialDescContent = rootView.findViewById(id);
      if (tvMaterialDescContent == null) {
        break missingId;
      }

      id = R.id.tvMaterialDetailBuyNum;
      TextView tvMaterialDetailBuyNum = rootView.findViewById(id);
      if (tvMaterialDetailBuyNum == null) {
        break missingId;
      }

      id = R.id.tvMaterialDetailCreatorDesc;
      TextView tvMaterialDetailCreatorDesc = rootView.findViewById(id);
      if (tvMaterialDetailCreatorDesc == null) {
        break missingId;
      }

      id = R.id.tvMaterialDetailCreatorName;
      TextView tvMaterialDetailCreatorName = rootView.findViewById(id);
      if (tvMaterialDetailCreatorName == null) {
        break missingId;
      }

      id = R.id.tvMaterialDetailCreatorTitle;
      TextView tvMaterialDetailCreatorTitle = rootView.findViewById(id);
      if (tvMaterialDetailCreatorTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialDetailDescTitle;
      TextView tvMaterialDetailDescTitle = rootView.findViewById(id);
      if (tvMaterialDetailDescTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialDetailMapTitle;
      TextView tvMaterialDetailMapTitle = rootView.findViewById(id);
      if (tvMaterialDetailMapTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialDetailTitle;
      TextView tvMaterialDetailTitle = rootView.findViewById(id);
      if (tvMaterialDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialFree;
      TextView tvMaterialFree = rootView.findViewById(id);
      if (tvMaterialFree == null) {
        break missingId;
      }

      id = R.id.vPlayTextViewBg;
      View vPlayTextViewBg = rootView.findViewById(id);
      if (vPlayTextViewBg == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeeded.
      return new MaterialDetailHorizontlActivityBinding((ConstraintLayout) rootView,
          bottomVoteLayout, civMaterialDeatilCreatorHeadUrl, cslMaterialDetailTop,
          detailUpImageBottom, detailUpNumBottom, ivMaterialCoinIcon, ivMaterialDetailBuyIcon,
          ivMaterialDetailHorBack, playLayout, playTextView, rivMaterialDetailImage,
          tvCreatorFollow, tvMaterialCoinNum, tvMaterialDescContent, tvMaterialDetailBuyNum,
          tvMaterialDetailCreatorDesc, tvMaterialDetailCreatorName, tvMaterialDetailCreatorTitle,
          tvMaterialDetailDescTitle, tvMaterialDetailMapTitle, tvMaterialDetailTitle, tvMaterialFree,
          vPlayTextViewBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in, for example, id/tvMaterialFree. If the ID has no name in these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so code that guards against layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
