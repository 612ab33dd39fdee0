/*
 * Gives typed access to the activity_game_group layout: a ConstraintLayout root and three
 * ImageViews. The inflate overloads build the view tree and pass it to bind. bind looks up the
 * three children in order and throws on the first that is absent. An instance exists only when all
 * three were found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityGameGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameGroupBack;

  @NonNull
  public final ImageView ivGameGroupBg;

  @NonNull
  public final ImageView ivGameGroupDownload;

  private ActivityGameGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameGroupBack, @NonNull ImageView ivGameGroupBg,
      @NonNull ImageView ivGameGroupDownload) {
    this.rootView = rootView;
    this.ivGameGroupBack = ivGameGroupBack;
    this.ivGameGroupBg = ivGameGroupBg;
    this.ivGameGroupDownload = ivGameGroupDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; attaching happens below when
    // requested and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_game_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameGroupBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the break leaves the failing ID available for the
    // error message below.
    int id;
    missingId: {
      // Order matters for the error: if iv_game_group_bg and iv_game_group_download are both
      // missing, only iv_game_group_bg is reported.
      id = R.id.iv_game_group_back;
      ImageView ivGameGroupBack = rootView.findViewById(id);
      if (ivGameGroupBack == null) {
        break missingId;
      }

      id = R.id.iv_game_group_bg;
      ImageView ivGameGroupBg = rootView.findViewById(id);
      if (ivGameGroupBg == null) {
        break missingId;
      }

      id = R.id.iv_game_group_download;
      ImageView ivGameGroupDownload = rootView.findViewById(id);
      if (ivGameGroupDownload == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityGameGroupBinding((ConstraintLayout) rootView, ivGameGroupBack, ivGameGroupBg,
          ivGameGroupDownload);
    }
    // Reached only by a break; getResourceName gives the "package:id/name" string that the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
