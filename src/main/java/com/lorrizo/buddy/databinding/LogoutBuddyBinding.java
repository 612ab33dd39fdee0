/*
 * Binds the logout_buddy layout, exposing three TextViews and two plain Views from its
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds the five
 * children in order and, at the first missing one, throws with that id's name.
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

@SuppressWarnings("ALL")
public final class LogoutBuddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvResetBuddy;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as a plain View, so the layout element with this id may be any view class.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private LogoutBuddyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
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
  public static LogoutBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logout_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutBuddyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This first lookup uses an integer literal while the rest use R.id fields. The literal is
      // also what id records, so a failure here is reported under whatever name the resources give
      // that number.
      id = 2131298486;
      TextView tvCancel = rootView.findViewById(2131298486);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reset_buddy;
      TextView tvResetBuddy = rootView.findViewById(R.id.tv_reset_buddy);
      if (tvResetBuddy == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(R.id.v_line_1);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(R.id.v_line_2);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only if all five views exist. The root must be a ConstraintLayout.
      return new LogoutBuddyBinding((ConstraintLayout) rootView, tvCancel, tvResetBuddy, tvSure,
          vLine1, vLine2);
    }
    // id is the last value assigned before the break. For example, if v_line_2 is missing after
    // four successful lookups, the message names v_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
