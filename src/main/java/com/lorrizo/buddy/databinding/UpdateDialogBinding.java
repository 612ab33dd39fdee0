/*
 * Gives typed access to the two required views of the update_dialog layout, ivClear and tvOk,
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up ivClear and
 * then tvOk and throws, naming the first one that is missing, before any instance is built.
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

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvOk;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; parent, if given, only supplies layout
    // parameters, and attachToParent true requires it to be non-null for the addView below.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves the failed view's id in it: iv_clear if
    // the first lookup fails, tv_ok if only the second does.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the layout root to be a
      // ConstraintLayout.
      return new UpdateDialogBinding((ConstraintLayout) rootView, ivClear, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
