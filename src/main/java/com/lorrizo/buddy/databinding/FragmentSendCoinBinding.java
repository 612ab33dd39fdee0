/*
 * Inflates the fragment_send_coin layout, or wraps an existing view from it, and looks up fourteen
 * child views by id. These are an inner ConstraintLayout, an EditText, five ImageViews, a
 * LinearLayout and six TextViews. Both inflate overloads route to bind, which walks the ids in a
 * fixed sequence and calls the private constructor only when every lookup returned a view. A
 * missing view ends the walk early with a NullPointerException naming its id, so callers either
 * get a complete binding or none. Fields are public and final, so a binding's view references
 * never change after construction.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentSendCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under csl_send_coin, the same id name that FragmentReceiveCoinBinding uses for its
   * own inner ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cslSendCoin;

  @NonNull
  public final EditText edtSendCoinInput;

  @NonNull
  public final ImageView ivSendCoinBg;

  @NonNull
  public final ImageView ivSendCoinClose;

  @NonNull
  public final ImageView ivSendCoinIcon;

  @NonNull
  public final ImageView ivSendCoinInputBg;

  @NonNull
  public final ImageView ivSendCoinInputIcon;

  @NonNull
  public final LinearLayout llSendCoinInput;

  @NonNull
  public final TextView tvSendCoinBalance;

  @NonNull
  public final TextView tvSendCoinConfirmButton;

  @NonNull
  public final TextView tvSendCoinNum;

  @NonNull
  public final TextView tvSendCoinSubtitle;

  @NonNull
  public final TextView tvSendCoinTitle;

  @NonNull
  public final TextView tvSendCoinTouch;

  /**
   * Private, so instances come only from bind, after all fourteen views are known to be non-null.
   */
  private FragmentSendCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSendCoin, @NonNull EditText edtSendCoinInput,
      @NonNull ImageView ivSendCoinBg, @NonNull ImageView ivSendCoinClose,
      @NonNull ImageView ivSendCoinIcon, @NonNull ImageView ivSendCoinInputBg,
      @NonNull ImageView ivSendCoinInputIcon, @NonNull LinearLayout llSendCoinInput,
      @NonNull TextView tvSendCoinBalance, @NonNull TextView tvSendCoinConfirmButton,
      @NonNull TextView tvSendCoinNum, @NonNull TextView tvSendCoinSubtitle,
      @NonNull TextView tvSendCoinTitle, @NonNull TextView tvSendCoinTouch) {
    this.rootView = rootView;
    this.cslSendCoin = cslSendCoin;
    this.edtSendCoinInput = edtSendCoinInput;
    this.ivSendCoinBg = ivSendCoinBg;
    this.ivSendCoinClose = ivSendCoinClose;
    this.ivSendCoinIcon = ivSendCoinIcon;
    this.ivSendCoinInputBg = ivSendCoinInputBg;
    this.ivSendCoinInputIcon = ivSendCoinInputIcon;
    this.llSendCoinInput = llSendCoinInput;
    this.tvSendCoinBalance = tvSendCoinBalance;
    this.tvSendCoinConfirmButton = tvSendCoinConfirmButton;
    this.tvSendCoinNum = tvSendCoinNum;
    this.tvSendCoinSubtitle = tvSendCoinSubtitle;
    this.tvSendCoinTitle = tvSendCoinTitle;
    this.tvSendCoinTouch = tvSendCoinTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind cast to ConstraintLayout, which is either the freshly inflated
    // root or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSendCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent, which is what bind
    // needs. The parent argument only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_send_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the absent view.
    // For example, if edt_send_coin_input and tv_send_coin_touch were both missing, the second
    // lookup would break first and only edt_send_coin_input would be reported.
    missingId: {
      id = R.id.csl_send_coin;
      ConstraintLayout cslSendCoin = rootView.findViewById(id);
      if (cslSendCoin == null) {
        break missingId;
      }

      id = R.id.edt_send_coin_input;
      // findViewById casts to the declared type. A view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      EditText edtSendCoinInput = rootView.findViewById(id);
      if (edtSendCoinInput == null) {
        break missingId;
      }

      id = R.id.iv_send_coin_bg;
      ImageView ivSendCoinBg = rootView.findViewById(id);
      if (ivSendCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_send_coin_close;
      ImageView ivSendCoinClose = rootView.findViewById(id);
      if (ivSendCoinClose == null) {
        break missingId;
      }

      id = R.id.iv_send_coin_icon;
      ImageView ivSendCoinIcon = rootView.findViewById(id);
      if (ivSendCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_coin_input_bg;
      ImageView ivSendCoinInputBg = rootView.findViewById(id);
      if (ivSendCoinInputBg == null) {
        break missingId;
      }

      id = R.id.iv_send_coin_input_icon;
      ImageView ivSendCoinInputIcon = rootView.findViewById(id);
      if (ivSendCoinInputIcon == null) {
        break missingId;
      }

      id = R.id.ll_send_coin_input;
      LinearLayout llSendCoinInput = rootView.findViewById(id);
      if (llSendCoinInput == null) {
        break missingId;
      }

      id = R.id.tv_send_coin_balance;
      TextView tvSendCoinBalance = rootView.findViewById(id);
      if (tvSendCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_send_coin_confirm_button;
      TextView tvSendCoinConfirmButton = rootView.findViewById(id);
      if (tvSendCoinConfirmButton == null) {
        break missingId;
      }

      id = R.id.tv_send_coin_num;
      TextView tvSendCoinNum = rootView.findViewById(id);
      if (tvSendCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_send_coin_subtitle;
      TextView tvSendCoinSubtitle = rootView.findViewById(id);
      if (tvSendCoinSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_send_coin_title;
      TextView tvSendCoinTitle = rootView.findViewById(id);
      if (tvSendCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_coin_touch;
      TextView tvSendCoinTouch = rootView.findViewById(id);
      if (tvSendCoinTouch == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root must itself be a
      // ConstraintLayout for this cast to pass.
      return new FragmentSendCoinBinding((ConstraintLayout) rootView, cslSendCoin, edtSendCoinInput,
          ivSendCoinBg, ivSendCoinClose, ivSendCoinIcon, ivSendCoinInputBg, ivSendCoinInputIcon,
          llSendCoinInput, tvSendCoinBalance, tvSendCoinConfirmButton, tvSendCoinNum,
          tvSendCoinSubtitle, tvSendCoinTitle, tvSendCoinTouch);
    }
    // Uses the last id assigned in the block, the one whose lookup returned null, to build a
    // message ending in its id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
