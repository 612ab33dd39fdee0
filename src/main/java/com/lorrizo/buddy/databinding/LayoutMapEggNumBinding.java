/*
 * Wraps the layout_map_egg_num layout. Both inflate overloads inflate it and pass the root to
 * bind, which looks up two ImageViews and one TextView by ID and stores them in final fields. A
 * binding is built only in bind, and only once all three views are found; otherwise bind throws.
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

public final class LayoutMapEggNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMapEggIcon;

  @NonNull
  public final ImageView ivMapEggInto;

  @NonNull
  public final TextView tvMapEggNum;

  /**
   * Private, so bind is the only caller, and every view it passes in has already been checked for
   * null.
   */
  private LayoutMapEggNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMapEggIcon, @NonNull ImageView ivMapEggInto,
      @NonNull TextView tvMapEggNum) {
    this.rootView = rootView;
    this.ivMapEggIcon = ivMapEggIcon;
    this.ivMapEggInto = ivMapEggInto;
    this.tvMapEggNum = tvMapEggNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapEggNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapEggNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_map_egg_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapEggNumBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first missing view. For
      // example, it holds R.id.iv_map_egg_into if only that view is absent.
      id = R.id.iv_map_egg_icon;
      ImageView ivMapEggIcon = rootView.findViewById(id);
      if (ivMapEggIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_egg_into;
      ImageView ivMapEggInto = rootView.findViewById(id);
      if (ivMapEggInto == null) {
        break missingId;
      }

      id = R.id.tv_map_egg_num;
      TextView tvMapEggNum = rootView.findViewById(id);
      if (tvMapEggNum == null) {
        break missingId;
      }

      return new LayoutMapEggNumBinding((ConstraintLayout) rootView, ivMapEggIcon, ivMapEggInto,
          tvMapEggNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
