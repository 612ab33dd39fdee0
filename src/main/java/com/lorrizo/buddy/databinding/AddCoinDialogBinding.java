/*
 * Binds the add_coin_dialog layout and exposes its root and six child views as typed, non-null
 * fields. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id and calls the private constructor only after every lookup succeeds, and it also accepts a
 * tree inflated elsewhere. An instance holds nothing beyond these final references.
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

public final class AddCoinDialogBinding implements ViewBinding {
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

  private AddCoinDialogBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AddCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching is requested, the explicit addView
    // below does it, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.add_coin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCoinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view not found, in the order the lookups run.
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

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new AddCoinDialogBinding((ConstraintLayout) rootView, ivAddCoinIcon, ivSignin,
          tvAddCoin, tvAddCoinSubtitle, tvAddCoinTitle, tvGetIt);
    }
    // getResourceName turns the int id into a readable name; if tv_get_it was absent, for example,
    // the name ends in id/tv_get_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
