/*
 * Binds the item_bud_achievement_detail layout, whose root must be a ConstraintLayout, to a holder
 * exposing fourteen child views: a CircleImageView, two nested ConstraintLayouts, two
 * HtmlTextViews, three ImageViews and six TextViews. Both inflate overloads hand the root to bind,
 * which looks the views up one by one in the alphabetical order of their ids and builds the holder
 * only when all fourteen exist. Any missing view stops the search and raises a
 * NullPointerException naming that id, so the holder's fields are never null once it is returned.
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

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemBudAchievementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the circleimageview library's CircleImageView, so the view with this id must be that
   * class or a subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civAchievementItemIcon;

  @NonNull
  public final ConstraintLayout cslIsUnlock;

  @NonNull
  public final ConstraintLayout cslNotUnlock;

  @NonNull
  public final HtmlTextView htvAchievementPercentage;

  @NonNull
  public final HtmlTextView htvAchievementPercentageNotUnlock;

  @NonNull
  public final ImageView ivAchievementItemClose;

  @NonNull
  public final ImageView ivAchievementPointsIcon;

  @NonNull
  public final ImageView ivPointsQa;

  @NonNull
  public final TextView tvAchievementItemCount;

  @NonNull
  public final TextView tvAchievementItemDate;

  @NonNull
  public final TextView tvAchievementItemDescription;

  @NonNull
  public final TextView tvAchievementItemTitle;

  @NonNull
  public final TextView tvAchievementPointsNum;

  @NonNull
  public final TextView tvPointsDescription;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemBudAchievementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAchievementItemIcon, @NonNull ConstraintLayout cslIsUnlock,
      @NonNull ConstraintLayout cslNotUnlock, @NonNull HtmlTextView htvAchievementPercentage,
      @NonNull HtmlTextView htvAchievementPercentageNotUnlock,
      @NonNull ImageView ivAchievementItemClose, @NonNull ImageView ivAchievementPointsIcon,
      @NonNull ImageView ivPointsQa, @NonNull TextView tvAchievementItemCount,
      @NonNull TextView tvAchievementItemDate, @NonNull TextView tvAchievementItemDescription,
      @NonNull TextView tvAchievementItemTitle, @NonNull TextView tvAchievementPointsNum,
      @NonNull TextView tvPointsDescription) {
    this.rootView = rootView;
    this.civAchievementItemIcon = civAchievementItemIcon;
    this.cslIsUnlock = cslIsUnlock;
    this.cslNotUnlock = cslNotUnlock;
    this.htvAchievementPercentage = htvAchievementPercentage;
    this.htvAchievementPercentageNotUnlock = htvAchievementPercentageNotUnlock;
    this.ivAchievementItemClose = ivAchievementItemClose;
    this.ivAchievementPointsIcon = ivAchievementPointsIcon;
    this.ivPointsQa = ivPointsQa;
    this.tvAchievementItemCount = tvAchievementItemCount;
    this.tvAchievementItemDate = tvAchievementItemDate;
    this.tvAchievementItemDescription = tvAchievementItemDescription;
    this.tvAchievementItemTitle = tvAchievementItemTitle;
    this.tvAchievementPointsNum = tvAchievementPointsNum;
    this.tvPointsDescription = tvPointsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; the fourteen fields all lie within its tree.
    return rootView;
  }

  @NonNull
  public static ItemBudAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root rather than parent, which bind
    // casts; when attachToParent is true parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_bud_achievement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudAchievementDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical id order, civ_achievement_item_icon first and
    // tv_points_description last, so only the alphabetically first missing id is reported.
    missingId: {
      id = R.id.civ_achievement_item_icon;
      CircleImageView civAchievementItemIcon = rootView.findViewById(id);
      if (civAchievementItemIcon == null) {
        break missingId;
      }

      id = R.id.csl_is_unlock;
      ConstraintLayout cslIsUnlock = rootView.findViewById(id);
      if (cslIsUnlock == null) {
        // cslIsUnlock and cslNotUnlock share the ConstraintLayout type and are told apart only by
        // their ids.
        break missingId;
      }

      id = R.id.csl_not_unlock;
      ConstraintLayout cslNotUnlock = rootView.findViewById(id);
      if (cslNotUnlock == null) {
        break missingId;
      }

      id = R.id.htv_achievement_percentage;
      // The generic findViewById adapts its return to the HtmlTextView variable, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      HtmlTextView htvAchievementPercentage = rootView.findViewById(id);
      if (htvAchievementPercentage == null) {
        break missingId;
      }

      id = R.id.htv_achievement_percentage_not_unlock;
      HtmlTextView htvAchievementPercentageNotUnlock = rootView.findViewById(id);
      if (htvAchievementPercentageNotUnlock == null) {
        break missingId;
      }

      id = R.id.iv_achievement_item_close;
      ImageView ivAchievementItemClose = rootView.findViewById(id);
      if (ivAchievementItemClose == null) {
        break missingId;
      }

      id = R.id.iv_achievement_points_icon;
      ImageView ivAchievementPointsIcon = rootView.findViewById(id);
      if (ivAchievementPointsIcon == null) {
        break missingId;
      }

      id = R.id.iv_points_qa;
      ImageView ivPointsQa = rootView.findViewById(id);
      if (ivPointsQa == null) {
        break missingId;
      }

      id = R.id.tv_achievement_item_count;
      TextView tvAchievementItemCount = rootView.findViewById(id);
      if (tvAchievementItemCount == null) {
        break missingId;
      }

      // Example: if tv_achievement_item_date is missing, the nine lookups before it succeed, id is
      // left at R.id.tv_achievement_item_date, and the views already found are dropped when the
      // exception is thrown.
      id = R.id.tv_achievement_item_date;
      TextView tvAchievementItemDate = rootView.findViewById(id);
      if (tvAchievementItemDate == null) {
        break missingId;
      }

      id = R.id.tv_achievement_item_description;
      TextView tvAchievementItemDescription = rootView.findViewById(id);
      if (tvAchievementItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_achievement_item_title;
      TextView tvAchievementItemTitle = rootView.findViewById(id);
      if (tvAchievementItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_achievement_points_num;
      TextView tvAchievementPointsNum = rootView.findViewById(id);
      if (tvAchievementPointsNum == null) {
        break missingId;
      }

      id = R.id.tv_points_description;
      TextView tvPointsDescription = rootView.findViewById(id);
      if (tvPointsDescription == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several parameters share a
      // type, so a swap of two TextViews or two ConstraintLayouts would still compile.
      return new ItemBudAchievementDetailBinding((ConstraintLayout) rootView,
          civAchievementItemIcon, cslIsUnlock, cslNotUnlock, htvAchievementPercentage,
          htvAchievementPercentageNotUnlock, ivAchievementItemClose, ivAchievementPointsIcon,
          ivPointsQa, tvAchievementItemCount, tvAchievementItemDate, tvAchievementItemDescription,
          tvAchievementItemTitle, tvAchievementPointsNum, tvPointsDescription);
    }
    // getResourceName turns the int id into its qualified package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
