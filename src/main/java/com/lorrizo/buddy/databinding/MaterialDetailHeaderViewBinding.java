/*
 * Collects the views of the material_detail_header_view layout into one holder: a ConstraintLayout
 * root plus text, image and container views, including three separate tag fields and a tab layout.
 * Callers either inflate the layout through one of two overloads, which end in bind, or call bind
 * on an existing tree. bind looks up each id once, in declaration order, and builds the object
 * through the private constructor. The object keeps references into that tree only and holds no
 * other state.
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

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.hotheart.HeartConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MaterialDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorNoPay;

  /**
   * Typed as plain View, like coverScrollView below, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View comentTopLine;

  @NonNull
  public final View coverScrollView;

  @NonNull
  public final ImageView detailStepImage;

  @NonNull
  public final TextView detailStepNum;

  @NonNull
  public final ImageView detailUpImage;

  @NonNull
  public final TextView detailUpNum;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView introduceContent;

  @NonNull
  public final TextView introduceTitle;

  @NonNull
  public final ImageView myOwnerMaterialPriceImage;

  @NonNull
  public final TextView myOwnerMaterialPriceText;

  /**
   * tag1, tag2 and tag3 are separate fields, not a collection, so code handling all three must
   * touch each one by name.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView titileMiddle;

  @NonNull
  public final ConstraintLayout titileMiddleLayout;

  @NonNull
  public final TextView tvUgcFollow;

  @NonNull
  public final ImageView ugcDetailTagIcon;

  @NonNull
  public final ImageView ugcMapdetailImage;

  @NonNull
  public final HeartConstraintLayout ugcMapdetailImageLayout;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final XTabLayout xtlUgcComment;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private MaterialDetailHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorNoPay, @NonNull View comentTopLine, @NonNull View coverScrollView,
      @NonNull ImageView detailStepImage, @NonNull TextView detailStepNum,
      @NonNull ImageView detailUpImage, @NonNull TextView detailUpNum,
      @NonNull TextView emptyTextView, @NonNull CircleImageView headImage,
      @NonNull TextView headName, @NonNull TextView introduceContent,
      @NonNull TextView introduceTitle, @NonNull ImageView myOwnerMaterialPriceImage,
      @NonNull TextView myOwnerMaterialPriceText, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView titileMiddle,
      @NonNull ConstraintLayout titileMiddleLayout, @NonNull TextView tvUgcFollow,
      @NonNull ImageView ugcDetailTagIcon, @NonNull ImageView ugcMapdetailImage,
      @NonNull HeartConstraintLayout ugcMapdetailImageLayout, @NonNull TextView updateTime,
      @NonNull XTabLayout xtlUgcComment) {
    this.rootView = rootView;
    this.authorNoPay = authorNoPay;
    this.comentTopLine = comentTopLine;
    this.coverScrollView = coverScrollView;
    this.detailStepImage = detailStepImage;
    this.detailStepNum = detailStepNum;
    this.detailUpImage = detailUpImage;
    this.detailUpNum = detailUpNum;
    this.emptyTextView = emptyTextView;
    this.headImage = headImage;
    this.headName = headName;
    this.introduceContent = introduceContent;
    this.introduceTitle = introduceTitle;
    this.myOwnerMaterialPriceImage = myOwnerMaterialPriceImage;
    this.myOwnerMaterialPriceText = myOwnerMaterialPriceText;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.titileMiddle = titileMiddle;
    this.titileMiddleLayout = titileMiddleLayout;
    this.tvUgcFollow = tvUgcFollow;
    this.ugcDetailTagIcon = ugcDetailTagIcon;
    this.ugcMapdetailImage = ugcMapdetailImage;
    this.ugcMapdetailImageLayout = ugcMapdetailImageLayout;
    this.updateTime = updateTime;
    this.xtlUgcComment = xtlUgcComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false while still passing parent gives the root layout params matching that parent.
    // The manual addView runs only on request, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.material_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDetailHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null result the block is left early with id still holding the failing id. So only the
    // first missing view, in this lookup order, is named in the exception.
    missingId: {
      id = R.id.authorNoPay;
      TextView authorNoPay = rootView.findViewById(id);
      if (authorNoPay == null) {
        break missingId;
      }

      id = R.id.comentTopLine;
      View comentTopLine = rootView.findViewById(id);
      if (comentTopLine == null) {
        break missingId;
      }

      id = R.id.coverScrollView;
      View coverScrollView = rootView.findViewById(id);
      if (coverScrollView == null) {
        break missingId;
      }

      id = R.id.detailStepImage;
      ImageView detailStepImage = rootView.findViewById(id);
      if (detailStepImage == null) {
        break missingId;
      }

      id = R.id.detailStepNum;
      TextView detailStepNum = rootView.findViewById(id);
      if (detailStepNum == null) {
        break missingId;
      }

      id = R.id.detailUpImage;
      ImageView detailUpImage = rootView.findViewById(id);
      if (detailUpImage == null) {
        break missingId;
      }

      id = R.id.detailUpNum;
      TextView detailUpNum = rootView.findViewById(id);
      if (detailUpNum == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.headImage;
      // The generic findViewById result is cast to CircleImageView at this assignment. A different
      // view type under this id throws ClassCastException here instead of taking the missing-view
      // path.
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headName;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.introduceContent;
      TextView introduceContent = rootView.findViewById(id);
      if (introduceContent == null) {
        break missingId;
      }

      id = R.id.introduceTitle;
      TextView introduceTitle = rootView.findViewById(id);
      if (introduceTitle == null) {
        break missingId;
      }

      id = R.id.myOwnerMaterialPriceImage;
      ImageView myOwnerMaterialPriceImage = rootView.findViewById(id);
      if (myOwnerMaterialPriceImage == null) {
        break missingId;
      }

      id = R.id.myOwnerMaterialPriceText;
      TextView myOwnerMaterialPriceText = rootView.findViewById(id);
      if (myOwnerMaterialPriceText == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.titileMiddle;
      TextView titileMiddle = rootView.findViewById(id);
      if (titileMiddle == null) {
        break missingId;
      }

      id = R.id.titileMiddleLayout;
      ConstraintLayout titileMiddleLayout = rootView.findViewById(id);
      if (titileMiddleLayout == null) {
        break missingId;
      }

      id = R.id.tvUgcFollow;
      TextView tvUgcFollow = rootView.findViewById(id);
      if (tvUgcFollow == null) {
        break missingId;
      }

      id = R.id.ugcDetailTagIcon;
      ImageView ugcDetailTagIcon = rootView.findViewById(id);
      if (ugcDetailTagIcon == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailImage;
      ImageView ugcMapdetailImage = rootView.findViewById(id);
      if (ugcMapdetailImage == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailImageLayout;
      // This lookup casts to HeartConstraintLayout in the same way, so the layout must declare
      // that exact type or a subclass.
      HeartConstraintLayout ugcMapdetailImageLayout = rootView.findViewById(id);
      if (ugcMapdetailImageLayout == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.xtlUgcComment;
      XTabLayout xtlUgcComment = rootView.findViewById(id);
      if (xtlUgcComment == null) {
        break missingId;
      }

      // All 25 child lookups have passed at this point. The root cast to ConstraintLayout can
      // still throw ClassCastException if the tree's top view is another type.
      return new MaterialDetailHeaderViewBinding((ConstraintLayout) rootView, authorNoPay,
          comentTopLine, coverScrollView, detailStepImage, detailStepNum, detailUpImage, detailUpNum,
          emptyTextView, headImage, headName, introduceContent, introduceTitle,
          myOwnerMaterialPriceImage, myOwnerMaterialPriceText, tag1, tag2, tag3, titileMiddle,
          titileMiddleLayout, tvUgcFollow, ugcDetailTagIcon, ugcMapdetailImage,
          ugcMapdetailImageLayout, updateTime, xtlUgcComment);
    }
    // Reached only through a break. For example, if tag2 is absent, authorNoPay through tag1
    // resolve, id holds tag2's id, and getResourceName yields a name ending in id/tag2, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
