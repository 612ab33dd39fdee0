/*
 * Wraps the sell_card_management_item layout in an object with one typed field per child. The
 * layout is a ConstraintLayout with a rounded main image, a coin icon and six text views. The
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind can also be used alone on a root inflated elsewhere. It looks up the eight children in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find.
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

public final class SellCardManagementItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout, so bind requires the layout's root to be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSellCardManagementCoinIcon;

  /**
   * Typed as the makeramen RoundedImageView rather than the platform ImageView, so the view with
   * this id in the layout must be of that class.
   */
  @NonNull
  public final RoundedImageView ivSellCardManagementIcon;

  @NonNull
  public final TextView tvSellCardManagementCoinNum;

  @NonNull
  public final TextView tvSellCardManagementSellDelete;

  @NonNull
  public final TextView tvSellCardManagementSellEdit;

  @NonNull
  public final TextView tvSellCardManagementSellStatus;

  @NonNull
  public final TextView tvSellCardManagementSubtitle;

  @NonNull
  public final TextView tvSellCardManagementTitle;

  private SellCardManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSellCardManagementCoinIcon,
      @NonNull RoundedImageView ivSellCardManagementIcon,
      @NonNull TextView tvSellCardManagementCoinNum,
      @NonNull TextView tvSellCardManagementSellDelete,
      @NonNull TextView tvSellCardManagementSellEdit,
      @NonNull TextView tvSellCardManagementSellStatus,
      @NonNull TextView tvSellCardManagementSubtitle, @NonNull TextView tvSellCardManagementTitle) {
    this.rootView = rootView;
    this.ivSellCardManagementCoinIcon = ivSellCardManagementCoinIcon;
    this.ivSellCardManagementIcon = ivSellCardManagementIcon;
    this.tvSellCardManagementCoinNum = tvSellCardManagementCoinNum;
    this.tvSellCardManagementSellDelete = tvSellCardManagementSellDelete;
    this.tvSellCardManagementSellEdit = tvSellCardManagementSellEdit;
    this.tvSellCardManagementSellStatus = tvSellCardManagementSellStatus;
    this.tvSellCardManagementSubtitle = tvSellCardManagementSubtitle;
    this.tvSellCardManagementTitle = tvSellCardManagementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellCardManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellCardManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Adding it below when attachToParent is true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sell_card_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellCardManagementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in field order, and each break leaves id holding the lookup that
    // failed. Only the first absent view is reported, even if several are absent.
    missingId: {
      id = R.id.iv_sell_card_management_coin_icon;
      ImageView ivSellCardManagementCoinIcon = rootView.findViewById(id);
      if (ivSellCardManagementCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_sell_card_management_icon;
      // The assignment casts the findViewById result to RoundedImageView, so a view of another
      // class under this id throws ClassCastException instead of taking the break.
      RoundedImageView ivSellCardManagementIcon = rootView.findViewById(id);
      if (ivSellCardManagementIcon == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_management_coin_num;
      TextView tvSellCardManagementCoinNum = rootView.findViewById(id);
      if (tvSellCardManagementCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_management_sell_delete;
      TextView tvSellCardManagementSellDelete = rootView.findViewById(id);
      if (tvSellCardManagementSellDelete == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_management_sell_edit;
      TextView tvSellCardManagementSellEdit = rootView.findViewById(id);
      if (tvSellCardManagementSellEdit == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_management_sell_status;
      TextView tvSellCardManagementSellStatus = rootView.findViewById(id);
      if (tvSellCardManagementSellStatus == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_management_subtitle;
      TextView tvSellCardManagementSubtitle = rootView.findViewById(id);
      if (tvSellCardManagementSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_card_management_title;
      TextView tvSellCardManagementTitle = rootView.findViewById(id);
      if (tvSellCardManagementTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SellCardManagementItemBinding((ConstraintLayout) rootView,
          ivSellCardManagementCoinIcon, ivSellCardManagementIcon, tvSellCardManagementCoinNum,
          tvSellCardManagementSellDelete, tvSellCardManagementSellEdit,
          tvSellCardManagementSellStatus, tvSellCardManagementSubtitle,
          tvSellCardManagementTitle);
    }
    // getResourceName returns a "package:type/entry" name, so the message reads, for example,
    // "Missing required view with ID: com.lorrizo.buddy:id/tv_sell_card_management_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning keeps the rule that every public field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
