/*
 * Wraps the dialog_warning_live_diary layout, a ConstraintLayout with a close icon and a main
 * icon. Inflating or binding both go through bind, which finds the two ImageViews and returns a
 * binding only when both exist.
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

public final class DialogWarningLiveDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarningLiveDiaryClose;

  @NonNull
  public final ImageView ivWarningLiveDiaryIcon;

  private DialogWarningLiveDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarningLiveDiaryClose, @NonNull ImageView ivWarningLiveDiaryIcon) {
    this.rootView = rootView;
    this.ivWarningLiveDiaryClose = ivWarningLiveDiaryClose;
    this.ivWarningLiveDiaryIcon = ivWarningLiveDiaryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningLiveDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningLiveDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own ConstraintLayout, not parent.
    View root = inflater.inflate(R.layout.dialog_warning_live_diary, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningLiveDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close icon first, then main icon; the first one missing decides the id reported
    // below.
    missingId: {
      id = R.id.iv_warning_live_diary_close;
      ImageView ivWarningLiveDiaryClose = rootView.findViewById(id);
      if (ivWarningLiveDiaryClose == null) {
        break missingId;
      }

      id = R.id.iv_warning_live_diary_icon;
      ImageView ivWarningLiveDiaryIcon = rootView.findViewById(id);
      if (ivWarningLiveDiaryIcon == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a ConstraintLayout.
      return new DialogWarningLiveDiaryBinding((ConstraintLayout) rootView,
          ivWarningLiveDiaryClose, ivWarningLiveDiaryIcon);
    }
    // If the close icon is missing, id is still iv_warning_live_diary_close, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
