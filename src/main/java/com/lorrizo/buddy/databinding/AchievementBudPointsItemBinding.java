/*
 * Wraps an inflated list item layout and exposes four of its child views as final fields, so
 * callers skip repeated lookups. Callers either go through inflate, which builds the view tree and
 * funnels into bind, or pass an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order and builds the instance only once all four are found. Otherwise it
 * throws, naming the first id that was absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AchievementBudPointsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civBudAchievement;

  @NonNull
  public final ImageView ivBudAchievementNotUnlock;

  @NonNull
  public final ImageView ivBudCollectAll;

  @NonNull
  public final TextView tvBudAchievementNew;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private AchievementBudPointsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civBudAchievement, @NonNull ImageView ivBudAchievementNotUnlock,
      @NonNull ImageView ivBudCollectAll, @NonNull TextView tvBudAchievementNew) {
    this.rootView = rootView;
    this.civBudAchievement = civBudAchievement;
    this.ivBudAchievementNotUnlock = ivBudAchievementNotUnlock;
    this.ivBudCollectAll = ivBudCollectAll;
    this.tvBudAchievementNew = tvBudAchievementNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementBudPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementBudPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and parent only supplies layout params here.
    // Attaching is done below, so a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.achievement_bud_points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementBudPointsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so with two views missing, the message names the one checked
    // earlier.
    missingId: {
      id = R.id.civ_bud_achievement;
      CircleImageView civBudAchievement = rootView.findViewById(id);
      if (civBudAchievement == null) {
        break missingId;
      }

      id = R.id.iv_bud_achievement_not_unlock;
      ImageView ivBudAchievementNotUnlock = rootView.findViewById(id);
      if (ivBudAchievementNotUnlock == null) {
        break missingId;
      }

      id = R.id.iv_bud_collect_all;
      ImageView ivBudCollectAll = rootView.findViewById(id);
      if (ivBudCollectAll == null) {
        break missingId;
      }

      id = R.id.tv_bud_achievement_new;
      TextView tvBudAchievementNew = rootView.findViewById(id);
      if (tvBudAchievementNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new AchievementBudPointsItemBinding((RelativeLayout) rootView, civBudAchievement,
          ivBudAchievementNotUnlock, ivBudCollectAll, tvBudAchievementNew);
    }
    // Turns the int id into its full resource name, in the package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
