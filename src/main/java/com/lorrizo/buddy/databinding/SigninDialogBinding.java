/*
 * Wraps the sign-in dialog layout, a ConstraintLayout root with two ImageViews and one TextView,
 * in typed final fields. Either inflate method builds the tree and passes it to bind. bind finds
 * iv_clear, iv_signin and tv_add_coin in that order and throws on the first one it cannot find.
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

public final class SigninDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSignin;

  @NonNull
  public final TextView tvAddCoin;

  /**
   * Only receives references that bind has already checked, so none of the three public fields can
   * be null.
   */
  private SigninDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivSignin, @NonNull TextView tvAddCoin) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivSignin = ivSignin;
    this.tvAddCoin = tvAddCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching is requested, the inflater gets false and the view is added manually,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.signin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup overwrites id before it runs, so after a break, id always names the view that
    // was not found.
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_signin;
      ImageView ivSignin = (ImageView) rootView.findViewById(id);
      if (ivSignin == null) {
        break missingId;
      }

      // The search is limited to this dialog's tree, so other layouts that also use tv_add_coin do
      // not affect it.
      id = R.id.tv_add_coin;
      TextView tvAddCoin = (TextView) rootView.findViewById(id);
      if (tvAddCoin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new SigninDialogBinding((ConstraintLayout) rootView, ivClear, ivSignin, tvAddCoin);
    }
    // Builds the error message from the failed id's resource name; the lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
