/*
 * Wraps the inflated comic_not_avaible_dialog layout, holding its root ConstraintLayout and four
 * child views as final fields so callers reach them without lookups. Both inflate overloads lead
 * into bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, so a binding is only constructed with every view present.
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

public final class ComicNotAvaibleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareCardClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final View vBackground;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ComicNotAvaibleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareCardClose, @NonNull TextView tvOk, @NonNull TextView tvPrepare,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivShareCardClose = ivShareCardClose;
    this.tvOk = tvOk;
    this.tvPrepare = tvPrepare;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicNotAvaibleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicNotAvaibleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params here. The explicit addView below does the attaching, and bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.comic_not_avaible_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicNotAvaibleDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view.
    // Reaching the return means all four were found.
    missingId: {
      id = R.id.iv_share_card_close;
      ImageView ivShareCardClose = rootView.findViewById(id);
      if (ivShareCardClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = rootView.findViewById(id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      return new ComicNotAvaibleDialogBinding((ConstraintLayout) rootView, ivShareCardClose, tvOk,
          tvPrepare, vBackground);
    }
    // Example: if tv_ok is absent, id holds R.id.tv_ok and the message ends with that id's full
    // resource name; the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
