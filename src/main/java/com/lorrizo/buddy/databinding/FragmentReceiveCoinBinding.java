/*
 * Inflates the fragment_receive_coin layout, or wraps a view made from it, and finds its inner
 * ConstraintLayout, three ImageViews and three TextViews by id. The single-argument inflate
 * delegates to the three-argument one, which inflates and then hands the root to bind. bind looks
 * up each view in turn and is the only path to the private constructor, so a returned binding
 * never holds a null view. Callers read the public final fields directly and use getRoot for the
 * top-level view.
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

public final class FragmentReceiveCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id name, csl_send_coin, is also looked up by FragmentSendCoinBinding. Because R ids
   * are shared across layouts, both resolve to one integer.
   */
  @NonNull
  public final ConstraintLayout cslSendCoin;

  @NonNull
  public final ImageView ivReceiveCoinBg;

  @NonNull
  public final ImageView ivReceiveCoinClose;

  @NonNull
  public final ImageView ivReceiveCoinIcon;

  @NonNull
  public final TextView tvReceiveCoinButton;

  @NonNull
  public final TextView tvReceiveCoinNum;

  @NonNull
  public final TextView tvReceiveCoinTitle;

  private FragmentReceiveCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSendCoin, @NonNull ImageView ivReceiveCoinBg,
      @NonNull ImageView ivReceiveCoinClose, @NonNull ImageView ivReceiveCoinIcon,
      @NonNull TextView tvReceiveCoinButton, @NonNull TextView tvReceiveCoinNum,
      @NonNull TextView tvReceiveCoinTitle) {
    this.rootView = rootView;
    this.cslSendCoin = cslSendCoin;
    this.ivReceiveCoinBg = ivReceiveCoinBg;
    this.ivReceiveCoinClose = ivReceiveCoinClose;
    this.ivReceiveCoinIcon = ivReceiveCoinIcon;
    this.tvReceiveCoinButton = tvReceiveCoinButton;
    this.tvReceiveCoinNum = tvReceiveCoinNum;
    this.tvReceiveCoinTitle = tvReceiveCoinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After inflate, this is the freshly inflated view. After a direct bind call, it is the same
    // view that was passed in.
    return rootView;
  }

  @NonNull
  public static FragmentReceiveCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root rather than the
    // parent. The parent still shapes the layout params when it is given.
    View root = inflater.inflate(R.layout.fragment_receive_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants. For example, if only tv_receive_coin_num
    // were missing, the first five lookups would pass and the sixth would break out with id set to
    // that view.
    missingId: {
      id = R.id.csl_send_coin;
      ConstraintLayout cslSendCoin = rootView.findViewById(id);
      if (cslSendCoin == null) {
        break missingId;
      }

      id = R.id.iv_receive_coin_bg;
      ImageView ivReceiveCoinBg = rootView.findViewById(id);
      if (ivReceiveCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_receive_coin_close;
      ImageView ivReceiveCoinClose = rootView.findViewById(id);
      if (ivReceiveCoinClose == null) {
        break missingId;
      }

      id = R.id.iv_receive_coin_icon;
      ImageView ivReceiveCoinIcon = rootView.findViewById(id);
      if (ivReceiveCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_receive_coin_button;
      TextView tvReceiveCoinButton = rootView.findViewById(id);
      if (tvReceiveCoinButton == null) {
        break missingId;
      }

      id = R.id.tv_receive_coin_num;
      TextView tvReceiveCoinNum = rootView.findViewById(id);
      if (tvReceiveCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_receive_coin_title;
      TextView tvReceiveCoinTitle = rootView.findViewById(id);
      if (tvReceiveCoinTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one; any
      // other view type fails here with ClassCastException.
      return new FragmentReceiveCoinBinding((ConstraintLayout) rootView, cslSendCoin, ivReceiveCoinBg,
          ivReceiveCoinClose, ivReceiveCoinIcon, tvReceiveCoinButton, tvReceiveCoinNum,
          tvReceiveCoinTitle);
    }
    // Builds the error text from the id of the lookup that broke out, giving a name such as
    // package:id/tv_receive_coin_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
