/*
 * Gives typed access to the views of the team_ignore_apply_asking_dialog layout: four TextViews
 * under a RelativeLayout root. The inflate overloads build the tree, optionally attach it to a
 * parent, and always end in bind. bind finds each TextView by id, stops at the first one missing,
 * and otherwise builds the object through the private constructor.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamIgnoreApplyAskingDialogBinding implements ViewBinding {
  /**
   * No public field aliases the root in this layout, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonAskingDialogConfirm;

  @NonNull
  public final TextView commonAskingDialogRetry;

  @NonNull
  public final TextView commonAskingDialogTitle;

  @NonNull
  public final TextView commonAskingDialogTitleAbove;

  private TeamIgnoreApplyAskingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonAskingDialogConfirm, @NonNull TextView commonAskingDialogRetry,
      @NonNull TextView commonAskingDialogTitle, @NonNull TextView commonAskingDialogTitleAbove) {
    this.rootView = rootView;
    this.commonAskingDialogConfirm = commonAskingDialogConfirm;
    this.commonAskingDialogRetry = commonAskingDialogRetry;
    this.commonAskingDialogTitle = commonAskingDialogTitle;
    this.commonAskingDialogTitleAbove = commonAskingDialogTitleAbove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamIgnoreApplyAskingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree whose root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamIgnoreApplyAskingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Adding to the parent is
    // done explicitly below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_ignore_apply_asking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamIgnoreApplyAskingDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming it.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these TextViews may sit at any
      // depth in the layout.
      id = R.id.commonAskingDialogConfirm;
      TextView commonAskingDialogConfirm = rootView.findViewById(id);
      if (commonAskingDialogConfirm == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogRetry;
      TextView commonAskingDialogRetry = rootView.findViewById(id);
      if (commonAskingDialogRetry == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogTitle;
      TextView commonAskingDialogTitle = rootView.findViewById(id);
      if (commonAskingDialogTitle == null) {
        break missingId;
      }

      id = R.id.commonAskingDialogTitleAbove;
      TextView commonAskingDialogTitleAbove = rootView.findViewById(id);
      if (commonAskingDialogTitleAbove == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout, for example a root inflated from another layout.
      return new TeamIgnoreApplyAskingDialogBinding((RelativeLayout) rootView,
          commonAskingDialogConfirm, commonAskingDialogRetry, commonAskingDialogTitle,
          commonAskingDialogTitleAbove);
    }
    // Only the first missing id is reported. If Retry and Title are both absent, the message names
    // commonAskingDialogRetry, because the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
