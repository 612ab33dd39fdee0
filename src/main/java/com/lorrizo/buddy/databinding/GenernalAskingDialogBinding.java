/*
 * Binds the six required views of the genernal_asking_dialog layout, whose root must be a
 * RelativeLayout. Callers either inflate through one of the overloads or call bind on an existing
 * view. bind resolves the four text views and two plain views in order and throws, naming the
 * first one that is absent.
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

public final class GenernalAskingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCenterBottomText;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  /**
   * Typed as a plain View because bind only checks that the view is present. Any view type under
   * v_line_1 is accepted.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private GenernalAskingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCenterBottomText, @NonNull TextView tvCenterText,
      @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.tvCenterBottomText = tvCenterBottomText;
    this.tvCenterText = tvCenterText;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenernalAskingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the attach branch in the other overload is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenernalAskingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than the parent.
    // Attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.genernal_asking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenernalAskingDialogBinding bind(@NonNull View rootView) {
    // Holds the last id tried; the error path after the block reads it.
    int id;
    missingId: {
      id = R.id.tv_center_bottom_text;
      TextView tvCenterBottomText = rootView.findViewById(id);
      if (tvCenterBottomText == null) {
        break missingId;
      }

      id = R.id.tv_center_text;
      TextView tvCenterText = rootView.findViewById(id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = rootView.findViewById(id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = rootView.findViewById(id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      // Unlike the TextView lookups, no subclass is implied here, so this check can only fail when
      // the view is absent.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-id error.
      return new GenernalAskingDialogBinding((RelativeLayout) rootView, tvCenterBottomText,
          tvCenterText, tvLeftButton, tvRightButton, vLine1, vLine2);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
