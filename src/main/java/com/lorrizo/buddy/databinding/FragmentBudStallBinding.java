/*
 * Binds the views of the fragment_bud_stall layout to typed final fields, so a fragment can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind looks up
 * thirteen child ids in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException that names the first missing id. Once built, the
 * binding only holds references to views inside the tree whose root getRoot returns.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.budcard.BudCardRepeatLayout;
import com.lorrizo.buddy.uiLayer.core.layout.budcard.BudCardShareLayout;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentBudStallBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudCardRepeatLayout bcrStallCard;

  @NonNull
  public final BudCardShareLayout bcslStallShareLayout;

  @NonNull
  public final ConstraintLayout cslStallTotal;

  /**
   * Holds the container view itself; any fragment placed inside it cannot be reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fcvStallEmojiSelect;

  @NonNull
  public final ImageView ivStallCardBg;

  @NonNull
  public final ImageView ivStallCardProfileImage;

  @NonNull
  public final TopBarLayout tblStallCard;

  /**
   * Field names follow the layout ids as they are written, so renaming an id in the XML renames
   * the matching field here.
   */
  @NonNull
  public final TextView tvCommerialContent;

  @NonNull
  public final TextView tvCommerialTitle;

  @NonNull
  public final TextView tvLogicText;

  @NonNull
  public final TextView tvOutputContent;

  @NonNull
  public final TextView tvOutputTitle;

  @NonNull
  public final TextView tvStallCardUsername;

  /**
   * The constructor is private, so every instance comes from bind, which only calls it after every
   * lookup has returned a non-null view.
   */
  private FragmentBudStallBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudCardRepeatLayout bcrStallCard, @NonNull BudCardShareLayout bcslStallShareLayout,
      @NonNull ConstraintLayout cslStallTotal, @NonNull FragmentContainerView fcvStallEmojiSelect,
      @NonNull ImageView ivStallCardBg, @NonNull ImageView ivStallCardProfileImage,
      @NonNull TopBarLayout tblStallCard, @NonNull TextView tvCommerialContent,
      @NonNull TextView tvCommerialTitle, @NonNull TextView tvLogicText,
      @NonNull TextView tvOutputContent, @NonNull TextView tvOutputTitle,
      @NonNull TextView tvStallCardUsername) {
    this.rootView = rootView;
    this.bcrStallCard = bcrStallCard;
    this.bcslStallShareLayout = bcslStallShareLayout;
    this.cslStallTotal = cslStallTotal;
    this.fcvStallEmojiSelect = fcvStallEmojiSelect;
    this.ivStallCardBg = ivStallCardBg;
    this.ivStallCardProfileImage = ivStallCardProfileImage;
    this.tblStallCard = tblStallCard;
    this.tvCommerialContent = tvCommerialContent;
    this.tvCommerialTitle = tvCommerialTitle;
    this.tvLogicText = tvLogicText;
    this.tvOutputContent = tvOutputContent;
    this.tvOutputTitle = tvOutputTitle;
    this.tvStallCardUsername = tvStallCardUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudStallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the layout_* attributes on the root element, so
    // those values are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attachToParent is
    // false because inflating with true returns the parent instead of the new root, and bind needs
    // the new root.
    View root = inflater.inflate(R.layout.fragment_bud_stall, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all of its descendants. If several ids are missing,
   * only the first one in this order is reported.
   */
  @NonNull
  public static FragmentBudStallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // findViewById is generic and the result is cast on assignment, so a view of the wrong class
      // under this id throws ClassCastException instead of breaking out of the block.
      id = R.id.bcr_stall_card;
      BudCardRepeatLayout bcrStallCard = rootView.findViewById(id);
      if (bcrStallCard == null) {
        break missingId;
      }

      id = R.id.bcsl_stall_share_layout;
      BudCardShareLayout bcslStallShareLayout = rootView.findViewById(id);
      if (bcslStallShareLayout == null) {
        break missingId;
      }

      id = R.id.csl_stall_total;
      ConstraintLayout cslStallTotal = rootView.findViewById(id);
      if (cslStallTotal == null) {
        break missingId;
      }

      id = R.id.fcv_stall_emoji_select;
      FragmentContainerView fcvStallEmojiSelect = rootView.findViewById(id);
      if (fcvStallEmojiSelect == null) {
        break missingId;
      }

      id = R.id.iv_stall_card_bg;
      ImageView ivStallCardBg = rootView.findViewById(id);
      if (ivStallCardBg == null) {
        break missingId;
      }

      id = R.id.iv_stall_card_profile_image;
      ImageView ivStallCardProfileImage = rootView.findViewById(id);
      if (ivStallCardProfileImage == null) {
        break missingId;
      }

      id = R.id.tbl_stall_card;
      TopBarLayout tblStallCard = rootView.findViewById(id);
      if (tblStallCard == null) {
        break missingId;
      }

      id = R.id.tv_commerial_content;
      TextView tvCommerialContent = rootView.findViewById(id);
      if (tvCommerialContent == null) {
        break missingId;
      }

      id = R.id.tv_commerial_title;
      TextView tvCommerialTitle = rootView.findViewById(id);
      if (tvCommerialTitle == null) {
        break missingId;
      }

      id = R.id.tv_logic_text;
      TextView tvLogicText = rootView.findViewById(id);
      if (tvLogicText == null) {
        break missingId;
      }

      id = R.id.tv_output_content;
      TextView tvOutputContent = rootView.findViewById(id);
      if (tvOutputContent == null) {
        break missingId;
      }

      id = R.id.tv_output_title;
      TextView tvOutputTitle = rootView.findViewById(id);
      if (tvOutputTitle == null) {
        break missingId;
      }

      id = R.id.tv_stall_card_username;
      TextView tvStallCardUsername = rootView.findViewById(id);
      if (tvStallCardUsername == null) {
        break missingId;
      }

      // The root cast is done last, so a root that is not a ConstraintLayout only fails with
      // ClassCastException after all thirteen child lookups have passed.
      return new FragmentBudStallBinding((ConstraintLayout) rootView, bcrStallCard,
          bcslStallShareLayout, cslStallTotal, fcvStallEmojiSelect, ivStallCardBg,
          ivStallCardProfileImage, tblStallCard, tvCommerialContent, tvCommerialTitle, tvLogicText,
          tvOutputContent, tvOutputTitle, tvStallCardUsername);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing tv_logic_text is
    // reported as a name ending in id/tv_logic_text rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
