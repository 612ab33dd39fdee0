/*
 * Holds the close image, the figure image and the try text of layout_custom_collect_card as final
 * fields, which are set once by the private constructor. Inflating and binding an existing root
 * both go through bind. That method must find all three ids before it builds an instance, and it
 * reports the first missing one by resource name.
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

public final class LayoutCustomCollectCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final TextView tvTry;

  private LayoutCustomCollectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFigure, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFigure = ivFigure;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCollectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params, and attaching happens later through
    // addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_collect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCollectCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      // Lookups run in this order, so a layout lacking both iv_close and tv_try is reported as
      // missing iv_close only.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_figure;
      ImageView ivFigure = rootView.findViewById(id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException even after all three children were found.
      return new LayoutCustomCollectCardBinding((ConstraintLayout) rootView, ivClose, ivFigure,
          tvTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
