/*
 * Gives typed access to the figure image and the cancel, confirm and title text views of
 * layout_custom_use_figure. Either inflate overload builds the tree, attaches it if asked and
 * calls bind. bind collects the four children in a fixed order and returns an instance only if all
 * are present; otherwise it throws with the name of the first missing id.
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

public final class LayoutCustomUseFigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes non-null views only.
   */
  private LayoutCustomUseFigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFigure, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFigure = ivFigure;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomUseFigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomUseFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so that the root's layout attributes resolve against it;
    // attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_use_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomUseFigureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      // The figure image is checked first, so a layout missing it is reported as iv_figure even if
      // the text views are missing too.
      id = R.id.iv_figure;
      ImageView ivFigure = rootView.findViewById(id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here enforces that the layout root is a ConstraintLayout; any other root throws
      // ClassCastException after the four lookups succeed.
      return new LayoutCustomUseFigureBinding((ConstraintLayout) rootView, ivFigure, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
