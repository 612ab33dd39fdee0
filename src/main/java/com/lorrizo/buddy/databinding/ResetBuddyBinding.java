/*
 * Binds the reset_buddy layout: a ConstraintLayout root with three text views and two plain views,
 * all required. The inflate overloads build the tree and pass it to bind, which searches for the
 * five ids in a fixed order and constructs the binding only when every one is found.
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

public final class ResetBuddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvResetBuddy;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ResetBuddyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvResetBuddy, @NonNull TextView tvSure, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvResetBuddy = tvResetBuddy;
    this.tvSure = tvSure;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent resolves layout params without attaching; addView attaches
    // afterwards and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.reset_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetBuddyBinding bind(@NonNull View rootView) {
    // id is set before each search so the exception can report it. For example, if tv_sure is
    // absent, the first two finds are discarded and the message names tv_sure.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reset_buddy;
      TextView tvResetBuddy = (TextView) rootView.findViewById(id);
      if (tvResetBuddy == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      // The two line views are kept as plain View, so no cast is needed and any view type with
      // that id is accepted.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ResetBuddyBinding((ConstraintLayout) rootView, tvCancel, tvResetBuddy, tvSure,
          vLine1, vLine2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
