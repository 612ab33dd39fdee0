/*
 * Gives typed access to the fragment_confirm_card_order layout: a root ConstraintLayout holding a
 * second ConstraintLayout, three plain ImageViews, a CircleImageView, a RoundedImageView and five
 * TextViews. The inflate overloads produce the tree and delegate to bind. bind resolves all eleven
 * children by ID before calling the private constructor. As a result, every public field of a
 * returned instance refers to a view found from that root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentConfirmCardOrderBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, only cast; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by its own ID, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout cslConfirmCardOrderContent;

  @NonNull
  public final ImageView ivConfirmCardOrderBg;

  /**
   * findViewById takes its result type from the receiving local in bind, so a layout that puts
   * another view class at this ID makes bind throw ClassCastException rather than see null.
   */
  @NonNull
  public final CircleImageView ivConfirmCardOrderBuyerHeadurl;

  @NonNull
  public final ImageView ivConfirmCardOrderClose;

  @NonNull
  public final ImageView ivConfirmCardOrderCoinIcon;

  /**
   * The same typed lookup applies here: the view at riv_confirm_card_order must be a
   * RoundedImageView or a subclass of it.
   */
  @NonNull
  public final RoundedImageView rivConfirmCardOrder;

  @NonNull
  public final TextView tvConfirmCardOrderAcceptButton;

  @NonNull
  public final TextView tvConfirmCardOrderBuyerName;

  @NonNull
  public final TextView tvConfirmCardOrderCoinNum;

  @NonNull
  public final TextView tvConfirmCardOrderSubtitle;

  @NonNull
  public final TextView tvConfirmCardOrderTitle;

  private FragmentConfirmCardOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslConfirmCardOrderContent, @NonNull ImageView ivConfirmCardOrderBg,
      @NonNull CircleImageView ivConfirmCardOrderBuyerHeadurl,
      @NonNull ImageView ivConfirmCardOrderClose, @NonNull ImageView ivConfirmCardOrderCoinIcon,
      @NonNull RoundedImageView rivConfirmCardOrder, @NonNull TextView tvConfirmCardOrderAcceptButton,
      @NonNull TextView tvConfirmCardOrderBuyerName,
      @NonNull TextView tvConfirmCardOrderCoinNum, @NonNull TextView tvConfirmCardOrderSubtitle,
      @NonNull TextView tvConfirmCardOrderTitle) {
    this.rootView = rootView;
    this.cslConfirmCardOrderContent = cslConfirmCardOrderContent;
    this.ivConfirmCardOrderBg = ivConfirmCardOrderBg;
    this.ivConfirmCardOrderBuyerHeadurl = ivConfirmCardOrderBuyerHeadurl;
    this.ivConfirmCardOrderClose = ivConfirmCardOrderClose;
    this.ivConfirmCardOrderCoinIcon = ivConfirmCardOrderCoinIcon;
    this.rivConfirmCardOrder = rivConfirmCardOrder;
    this.tvConfirmCardOrderAcceptButton = tvConfirmCardOrderAcceptButton;
    this.tvConfirmCardOrderBuyerName = tvConfirmCardOrderBuyerName;
    this.tvConfirmCardOrderCoinNum = tvConfirmCardOrderCoinNum;
    this.tvConfirmCardOrderSubtitle = tvConfirmCardOrderSubtitle;
    this.tvConfirmCardOrderTitle = tvConfirmCardOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent supplies LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's LayoutParams without
    // adding it; the explicit addView is the only attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCardOrderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if riv_confirm_card_order is missing, five lookups have already succeeded, the
    // sixth sets id and breaks out, and the method throws naming that ID instead of returning a
    // partly filled binding.
    missingId: {
      id = R.id.csl_confirm_card_order_content;
      ConstraintLayout cslConfirmCardOrderContent = rootView.findViewById(id);
      if (cslConfirmCardOrderContent == null) {
        break missingId;
      }

      id = R.id.iv_confirm_card_order_bg;
      ImageView ivConfirmCardOrderBg = rootView.findViewById(id);
      if (ivConfirmCardOrderBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm_card_order_buyer_headurl;
      CircleImageView ivConfirmCardOrderBuyerHeadurl = rootView.findViewById(id);
      if (ivConfirmCardOrderBuyerHeadurl == null) {
        break missingId;
      }

      id = R.id.iv_confirm_card_order_close;
      ImageView ivConfirmCardOrderClose = rootView.findViewById(id);
      if (ivConfirmCardOrderClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm_card_order_coin_icon;
      ImageView ivConfirmCardOrderCoinIcon = rootView.findViewById(id);
      if (ivConfirmCardOrderCoinIcon == null) {
        break missingId;
      }

      id = R.id.riv_confirm_card_order;
      RoundedImageView rivConfirmCardOrder = rootView.findViewById(id);
      if (rivConfirmCardOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_card_order_accept_button;
      TextView tvConfirmCardOrderAcceptButton = rootView.findViewById(id);
      if (tvConfirmCardOrderAcceptButton == null) {
        break missingId;
      }

      id = R.id.tv_confirm_card_order_buyer_name;
      TextView tvConfirmCardOrderBuyerName = rootView.findViewById(id);
      if (tvConfirmCardOrderBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_confirm_card_order_coin_num;
      TextView tvConfirmCardOrderCoinNum = rootView.findViewById(id);
      if (tvConfirmCardOrderCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm_card_order_subtitle;
      TextView tvConfirmCardOrderSubtitle = rootView.findViewById(id);
      if (tvConfirmCardOrderSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_card_order_title;
      TextView tvConfirmCardOrderTitle = rootView.findViewById(id);
      if (tvConfirmCardOrderTitle == null) {
        break missingId;
      }

      // ClassCastException here if the root passed to bind is not a ConstraintLayout.
      return new FragmentConfirmCardOrderBinding((ConstraintLayout) rootView,
          cslConfirmCardOrderContent, ivConfirmCardOrderBg, ivConfirmCardOrderBuyerHeadurl,
          ivConfirmCardOrderClose, ivConfirmCardOrderCoinIcon, rivConfirmCardOrder,
          tvConfirmCardOrderAcceptButton, tvConfirmCardOrderBuyerName, tvConfirmCardOrderCoinNum,
          tvConfirmCardOrderSubtitle, tvConfirmCardOrderTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the
    // NullPointerException names the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
