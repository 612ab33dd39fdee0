/*
 * Binds add_coin_dialog_landscape, using the same six child ids and view types as
 * AddCoinDialogBinding, so this layout must declare all of them or bind fails. The inflate
 * overloads create the tree and delegate to bind, which fetches each child by id before building
 * the instance through the private constructor. Callers reach the views through the public final
 * fields and the root through getRoot.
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

public final class AddCoinDialogLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCoinIcon;

  @NonNull
  public final ImageView ivSignin;

  @NonNull
  public final TextView tvAddCoin;

  @NonNull
  public final TextView tvAddCoinSubtitle;

  @NonNull
  public final TextView tvAddCoinTitle;

  @NonNull
  public final TextView tvGetIt;

  private AddCoinDialogLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddCoinIcon, @NonNull ImageView ivSignin, @NonNull TextView tvAddCoin,
      @NonNull TextView tvAddCoinSubtitle, @NonNull TextView tvAddCoinTitle,
      @NonNull TextView tvGetIt) {
    this.rootView = rootView;
    this.ivAddCoinIcon = ivAddCoinIcon;
    this.ivSignin = ivSignin;
    this.tvAddCoin = tvAddCoin;
    this.tvAddCoinSubtitle = tvAddCoinSubtitle;
    this.tvAddCoinTitle = tvAddCoinTitle;
    this.tvGetIt = tvGetIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCoinDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without container layout params and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCoinDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below with addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_coin_dialog_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCoinDialogLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each records its id first, so the first null lookup jumps
    // past the return with id set to that missing view.
    missingId: {
      id = R.id.iv_add_coin_icon;
      ImageView ivAddCoinIcon = (ImageView) rootView.findViewById(id);
      if (ivAddCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_signin;
      ImageView ivSignin = (ImageView) rootView.findViewById(id);
      if (ivSignin == null) {
        break missingId;
      }

      id = R.id.tv_add_coin;
      TextView tvAddCoin = (TextView) rootView.findViewById(id);
      if (tvAddCoin == null) {
        break missingId;
      }

      id = R.id.tv_add_coin_subtitle;
      TextView tvAddCoinSubtitle = (TextView) rootView.findViewById(id);
      if (tvAddCoinSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_add_coin_title;
      TextView tvAddCoinTitle = (TextView) rootView.findViewById(id);
      if (tvAddCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_it;
      TextView tvGetIt = (TextView) rootView.findViewById(id);
      if (tvGetIt == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new AddCoinDialogLandscapeBinding((ConstraintLayout) rootView, ivAddCoinIcon, ivSignin,
          tvAddCoin, tvAddCoinSubtitle, tvAddCoinTitle, tvGetIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view is reported as a NullPointerException with its resource name
    // appended, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
