/*
 * Binds the view_delete_friend layout: a cancel text, four title texts and three divider views,
 * plus the root held twice, once as the private root and once as cslConsume. bind builds the
 * object only after every child lookup succeeds, and both inflate overloads route through it. The
 * labeled block plus the shared id variable let one exit path report whichever child was absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ViewDeleteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout cslConsume;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteFriendTitle;

  @NonNull
  public final TextView tvFollowFriendTitle;

  @NonNull
  public final TextView tvReportFriendTitle;

  @NonNull
  public final TextView tvShareFriendTitle;

  @NonNull
  public final View vDivideFollowLine;

  @NonNull
  public final View vDivideLine;

  @NonNull
  public final View vShareFriendLine;

  private ViewDeleteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslConsume, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteFriendTitle, @NonNull TextView tvFollowFriendTitle,
      @NonNull TextView tvReportFriendTitle, @NonNull TextView tvShareFriendTitle,
      @NonNull View vDivideFollowLine, @NonNull View vDivideLine, @NonNull View vShareFriendLine) {
    this.rootView = rootView;
    this.cslConsume = cslConsume;
    this.tvCancel = tvCancel;
    this.tvDeleteFriendTitle = tvDeleteFriendTitle;
    this.tvFollowFriendTitle = tvFollowFriendTitle;
    this.tvReportFriendTitle = tvReportFriendTitle;
    this.tvShareFriendTitle = tvShareFriendTitle;
    this.vDivideFollowLine = vDivideFollowLine;
    this.vDivideLine = vDivideLine;
    this.vShareFriendLine = vShareFriendLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_delete_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as this view, so no id is set and no null check applies; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout cslConsume = (ConstraintLayout) rootView;

      // First real lookup; from here id always names the view being searched, which the failure
      // message relies on.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_friend_title;
      TextView tvDeleteFriendTitle = rootView.findViewById(id);
      if (tvDeleteFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_friend_title;
      TextView tvFollowFriendTitle = rootView.findViewById(id);
      if (tvFollowFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_friend_title;
      TextView tvReportFriendTitle = rootView.findViewById(id);
      if (tvReportFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_friend_title;
      TextView tvShareFriendTitle = rootView.findViewById(id);
      if (tvShareFriendTitle == null) {
        break missingId;
      }

      id = R.id.v_divide_follow_line;
      View vDivideFollowLine = rootView.findViewById(id);
      if (vDivideFollowLine == null) {
        break missingId;
      }

      id = R.id.v_divide_line;
      View vDivideLine = rootView.findViewById(id);
      if (vDivideLine == null) {
        break missingId;
      }

      // Last of eight lookups; getting past it means all ten constructor arguments are in hand.
      id = R.id.v_share_friend_line;
      View vShareFriendLine = rootView.findViewById(id);
      if (vShareFriendLine == null) {
        break missingId;
      }

      // rootView and cslConsume are passed as the same instance, so changes made through either
      // field affect one view.
      return new ViewDeleteFriendBinding((ConstraintLayout) rootView, cslConsume, tvCancel,
          tvDeleteFriendTitle, tvFollowFriendTitle, tvReportFriendTitle, tvShareFriendTitle,
          vDivideFollowLine, vDivideLine, vShareFriendLine);
    }
    // For example, if v_divide_line is absent, id still holds R.id.v_divide_line from the step
    // that failed, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
