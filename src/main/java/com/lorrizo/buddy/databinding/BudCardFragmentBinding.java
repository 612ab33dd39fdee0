/*
 * Holds typed references to the views of the bud_card_fragment layout so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which finds every
 * required view under the root and hands them all to the private constructor. A binding exists
 * only when all seventeen child views are found and the root is a ConstraintLayout. The fields are
 * final, so a binding stays tied to the views present when bind ran.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.budcard.BudCardRepeatLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.budcard.BudCardShareHiddenLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.budcard.BudCardShareLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("all")
public final class BudCardFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudCardRepeatLayout bcrBudCardBackground;

  @NonNull
  public final BudCardShareHiddenLayout bcshlBudCard;

  @NonNull
  public final BudCardShareLayout bcslShareLayout;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final MagicIndicator bottomMagicIndicator;

  @NonNull
  public final ImageView ivBudCardIconBackground;

  @NonNull
  public final ImageView ivBudCardScanIcon;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmojiPicker;

  @NonNull
  public final LinearLayout llScanCard;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final RecyclerView rvBudCardColorPicker;

  @NonNull
  public final RecyclerView rvBudCardEmojiPicker;

  @NonNull
  public final SmartRefreshLayout srlBudCard;

  @NonNull
  public final TopBarLayout tblBudCard;

  @NonNull
  public final TextView tvBudId;

  @NonNull
  public final View vBudCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs. The constructor itself does no checking and only stores references.
   */
  private BudCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudCardRepeatLayout bcrBudCardBackground,
      @NonNull BudCardShareHiddenLayout bcshlBudCard, @NonNull BudCardShareLayout bcslShareLayout,
      @NonNull LinearLayout bottomLinearLayout, @NonNull MagicIndicator bottomMagicIndicator,
      @NonNull ImageView ivBudCardIconBackground, @NonNull ImageView ivBudCardScanIcon,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmojiPicker,
      @NonNull LinearLayout llScanCard, @NonNull RelativeLayout rlEmptyView,
      @NonNull RecyclerView rvBudCardColorPicker, @NonNull RecyclerView rvBudCardEmojiPicker,
      @NonNull SmartRefreshLayout srlBudCard, @NonNull TopBarLayout tblBudCard,
      @NonNull TextView tvBudId, @NonNull View vBudCard) {
    this.rootView = rootView;
    this.bcrBudCardBackground = bcrBudCardBackground;
    this.bcshlBudCard = bcshlBudCard;
    this.bcslShareLayout = bcslShareLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.bottomMagicIndicator = bottomMagicIndicator;
    this.ivBudCardIconBackground = ivBudCardIconBackground;
    this.ivBudCardScanIcon = ivBudCardScanIcon;
    this.ivEmpty = ivEmpty;
    this.llEmojiPicker = llEmojiPicker;
    this.llScanCard = llScanCard;
    this.rlEmptyView = rlEmptyView;
    this.rvBudCardColorPicker = rvBudCardColorPicker;
    this.rvBudCardEmojiPicker = rvBudCardEmojiPicker;
    this.srlBudCard = srlBudCard;
    this.tblBudCard = tblBudCard;
    this.tvBudId = tvBudId;
    this.vBudCard = vBudCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root's layout_ attributes and the view is
   * not attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static BudCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit its type.
    // Attachment stays false here and is done by hand below. With attachment on, inflate would
    // return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.bud_card_fragment, parent, false);
    // Passing true requires a non-null parent, because the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, whether it was just inflated or inflated
   * elsewhere. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static BudCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the failing id. That skips
    // the return and falls through to the exception below. Lookups run in a fixed order, so when
    // several views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.bcr_bud_card_background;
      BudCardRepeatLayout bcrBudCardBackground = rootView.findViewById(id);
      if (bcrBudCardBackground == null) {
        break missingId;
      }

      id = R.id.bcshl_bud_card;
      BudCardShareHiddenLayout bcshlBudCard = rootView.findViewById(id);
      if (bcshlBudCard == null) {
        break missingId;
      }

      id = R.id.bcsl_share_layout;
      BudCardShareLayout bcslShareLayout = rootView.findViewById(id);
      if (bcslShareLayout == null) {
        break missingId;
      }

      id = R.id.bottom_linearLayout;
      LinearLayout bottomLinearLayout = rootView.findViewById(id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottom_magic_indicator;
      MagicIndicator bottomMagicIndicator = rootView.findViewById(id);
      if (bottomMagicIndicator == null) {
        break missingId;
      }

      id = R.id.iv_bud_card_icon_background;
      ImageView ivBudCardIconBackground = rootView.findViewById(id);
      if (ivBudCardIconBackground == null) {
        break missingId;
      }

      id = R.id.iv_bud_card_scan_icon;
      ImageView ivBudCardScanIcon = rootView.findViewById(id);
      if (ivBudCardScanIcon == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_emoji_picker;
      LinearLayout llEmojiPicker = rootView.findViewById(id);
      if (llEmojiPicker == null) {
        break missingId;
      }

      id = R.id.ll_scan_card;
      LinearLayout llScanCard = rootView.findViewById(id);
      if (llScanCard == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      RelativeLayout rlEmptyView = rootView.findViewById(id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_bud_card_color_picker;
      RecyclerView rvBudCardColorPicker = rootView.findViewById(id);
      if (rvBudCardColorPicker == null) {
        break missingId;
      }

      id = R.id.rv_bud_card_emoji_picker;
      RecyclerView rvBudCardEmojiPicker = rootView.findViewById(id);
      if (rvBudCardEmojiPicker == null) {
        break missingId;
      }

      id = R.id.srl_bud_card;
      SmartRefreshLayout srlBudCard = rootView.findViewById(id);
      if (srlBudCard == null) {
        break missingId;
      }

      id = R.id.tbl_bud_card;
      TopBarLayout tblBudCard = rootView.findViewById(id);
      if (tblBudCard == null) {
        break missingId;
      }

      id = R.id.tv_bud_id;
      TextView tvBudId = rootView.findViewById(id);
      if (tvBudId == null) {
        break missingId;
      }

      id = R.id.v_bud_card;
      View vBudCard = rootView.findViewById(id);
      if (vBudCard == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout. Any other root type
      // fails with ClassCastException even when every child was found.
      return new BudCardFragmentBinding((ConstraintLayout) rootView, bcrBudCardBackground,
          bcshlBudCard, bcslShareLayout, bottomLinearLayout, bottomMagicIndicator,
          ivBudCardIconBackground, ivBudCardScanIcon, ivEmpty, llEmojiPicker, llScanCard,
          rlEmptyView, rvBudCardColorPicker, rvBudCardEmojiPicker, srlBudCard, tblBudCard, tvBudId,
          vBudCard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing tv_bud_id yields a message ending in the app package followed by :id/tv_bud_id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time as an unchecked exception instead of leaving a null
    // in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
