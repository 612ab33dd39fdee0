/*
 * Wraps the task item layout, a ConstraintLayout root with one ImageView and four TextViews, in
 * typed final fields. The inflate methods build the tree and pass it to bind. bind checks iv_coin,
 * tv_add_coin, tv_mission, tv_sub_title and tv_task_title in that order. If any of them is absent
 * it throws, naming the first one it could not find.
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

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvAddCoin;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private, so the five public fields are set only from references that bind has confirmed are
   * non-null.
   */
  private TaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull TextView tvAddCoin, @NonNull TextView tvMission, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvAddCoin = tvAddCoin;
    this.tvMission = tvMission;
    this.tvSubTitle = tvSubTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the view is added
    // manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result at any lookup leaves the block early. For example, if iv_coin is present but
    // tv_add_coin is absent, id holds tv_add_coin and the last three lookups are skipped.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      // The search stays within this item's tree, so the sign-in dialog's use of the same id name
      // has no effect here.
      id = R.id.tv_add_coin;
      TextView tvAddCoin = (TextView) rootView.findViewById(id);
      if (tvAddCoin == null) {
        break missingId;
      }

      id = R.id.tv_mission;
      TextView tvMission = (TextView) rootView.findViewById(id);
      if (tvMission == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = (TextView) rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new TaskItemBinding((ConstraintLayout) rootView, ivCoin, tvAddCoin, tvMission,
          tvSubTitle, tvTaskTitle);
    }
    // Resolves the failed id to its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
