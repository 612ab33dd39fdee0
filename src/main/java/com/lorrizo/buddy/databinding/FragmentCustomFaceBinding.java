/*
 * Binds the fragment_custom_face layout: a ConstraintLayout root and thirty-two child views, among
 * them coin widgets, two circular seek bars, four groups of choice images and several plain
 * overlay views. inflate builds the tree and always finishes through bind. bind is the single
 * point that checks the layout, looking up each id in turn and creating the binding only when
 * every view is found. The first missing id aborts with a NullPointerException naming it, so a
 * layout edit that drops or renames any one of these ids breaks every caller at bind time. All
 * fields are final and are set once by the private constructor.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.coin.BudCoinLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class FragmentCustomFaceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after all thirty-two
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudCoinLayout bclCustomface;

  @NonNull
  public final CoinCosumeLoadingButton cclbSave;

  /**
   * One of two CircularSeekBar fields; it is bound to csb_select, while seekBar is bound to
   * seek_bar, and the two are looked up independently.
   */
  @NonNull
  public final CircularSeekBar csbSelect;

  /**
   * A nested ConstraintLayout found by its own id, distinct from rootView, which is not looked up
   * but cast directly.
   */
  @NonNull
  public final ConstraintLayout cslCoin;

  @NonNull
  public final FrameLayout flSpineView;

  @NonNull
  public final ImageView ivBackForward;

  /**
   * Choices one to four each have three image views: a base image, an outline and a red variant.
   * bind requires all twelve, so removing any one variant from the layout makes binding fail.
   */
  @NonNull
  public final ImageView ivChoiceFour;

  @NonNull
  public final ImageView ivChoiceFourOutline;

  @NonNull
  public final ImageView ivChoiceFourRed;

  @NonNull
  public final ImageView ivChoiceOne;

  @NonNull
  public final ImageView ivChoiceOneOutline;

  @NonNull
  public final ImageView ivChoiceOneRed;

  @NonNull
  public final ImageView ivChoiceThree;

  @NonNull
  public final ImageView ivChoiceThreeOutline;

  @NonNull
  public final ImageView ivChoiceThreeRed;

  @NonNull
  public final ImageView ivChoiceTwo;

  @NonNull
  public final ImageView ivChoiceTwoOutline;

  @NonNull
  public final ImageView ivChoiceTwoRed;

  @NonNull
  public final ImageView ivCoinBottom;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoinNum;

  /**
   * vBlock, vCoverCustomface and vGuide are typed as plain View, so for these three ids only
   * absence, never the view's class, can make bind fail.
   */
  @NonNull
  public final View vBlock;

  @NonNull
  public final View vCoverCustomface;

  @NonNull
  public final View vGuide;

  /**
   * Private and called only from bind. Most parameters share the type ImageView, so swapping two
   * arguments in the call still compiles but binds the wrong views to those fields; the argument
   * order must match this parameter list.
   */
  private FragmentCustomFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudCoinLayout bclCustomface, @NonNull CoinCosumeLoadingButton cclbSave,
      @NonNull CircularSeekBar csbSelect, @NonNull ConstraintLayout cslCoin,
      @NonNull FrameLayout flSpineView, @NonNull ImageView ivBackForward,
      @NonNull ImageView ivChoiceFour, @NonNull ImageView ivChoiceFourOutline,
      @NonNull ImageView ivChoiceFourRed, @NonNull ImageView ivChoiceOne,
      @NonNull ImageView ivChoiceOneOutline, @NonNull ImageView ivChoiceOneRed,
      @NonNull ImageView ivChoiceThree, @NonNull ImageView ivChoiceThreeOutline,
      @NonNull ImageView ivChoiceThreeRed, @NonNull ImageView ivChoiceTwo,
      @NonNull ImageView ivChoiceTwoOutline, @NonNull ImageView ivChoiceTwoRed,
      @NonNull ImageView ivCoinBottom, @NonNull ImageView ivColor, @NonNull ImageView ivGesture,
      @NonNull ImageView ivGuide, @NonNull ImageView ivIcon, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivReset, @NonNull ImageView ivRightArrow, @NonNull CircularSeekBar seekBar,
      @NonNull TextView tvBuy, @NonNull TextView tvCoinNum, @NonNull View vBlock,
      @NonNull View vCoverCustomface, @NonNull View vGuide) {
    this.rootView = rootView;
    this.bclCustomface = bclCustomface;
    this.cclbSave = cclbSave;
    this.csbSelect = csbSelect;
    this.cslCoin = cslCoin;
    this.flSpineView = flSpineView;
    this.ivBackForward = ivBackForward;
    this.ivChoiceFour = ivChoiceFour;
    this.ivChoiceFourOutline = ivChoiceFourOutline;
    this.ivChoiceFourRed = ivChoiceFourRed;
    this.ivChoiceOne = ivChoiceOne;
    this.ivChoiceOneOutline = ivChoiceOneOutline;
    this.ivChoiceOneRed = ivChoiceOneRed;
    this.ivChoiceThree = ivChoiceThree;
    this.ivChoiceThreeOutline = ivChoiceThreeOutline;
    this.ivChoiceThreeRed = ivChoiceThreeRed;
    this.ivChoiceTwo = ivChoiceTwo;
    this.ivChoiceTwoOutline = ivChoiceTwoOutline;
    this.ivChoiceTwoRed = ivChoiceTwoRed;
    this.ivCoinBottom = ivCoinBottom;
    this.ivColor = ivColor;
    this.ivGesture = ivGesture;
    this.ivGuide = ivGuide;
    this.ivIcon = ivIcon;
    this.ivLeftArrow = ivLeftArrow;
    this.ivReset = ivReset;
    this.ivRightArrow = ivRightArrow;
    this.seekBar = seekBar;
    this.tvBuy = tvBuy;
    this.tvCoinNum = tvCoinNum;
    this.vBlock = vBlock;
    this.vCoverCustomface = vCoverCustomface;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added below, so parent only supplies layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the view that was just not found. The return at
    // the end of the block is the only exit that does not throw.
    missingId: {
      id = R.id.bcl_customface;
      // BudCoinLayout is a class of this app; the view with this id must be of that class or a
      // subclass, or the assignment throws ClassCastException.
      BudCoinLayout bclCustomface = rootView.findViewById(id);
      if (bclCustomface == null) {
        break missingId;
      }

      id = R.id.cclb_save;
      CoinCosumeLoadingButton cclbSave = rootView.findViewById(id);
      if (cclbSave == null) {
        break missingId;
      }

      id = R.id.csb_select;
      // A missing csb_select is reported even if seek_bar is present, because the two ids are
      // checked separately.
      CircularSeekBar csbSelect = rootView.findViewById(id);
      if (csbSelect == null) {
        break missingId;
      }

      id = R.id.csl_coin;
      ConstraintLayout cslCoin = rootView.findViewById(id);
      if (cslCoin == null) {
        break missingId;
      }

      id = R.id.fl_spine_view;
      FrameLayout flSpineView = rootView.findViewById(id);
      if (flSpineView == null) {
        break missingId;
      }

      id = R.id.iv_back_forward;
      ImageView ivBackForward = rootView.findViewById(id);
      if (ivBackForward == null) {
        break missingId;
      }

      // The choice images are looked up group by group: four, one, three, two, each as base,
      // outline, red. If several are missing, the earliest in this sequence is the one reported.
      id = R.id.iv_choice_four;
      ImageView ivChoiceFour = rootView.findViewById(id);
      if (ivChoiceFour == null) {
        break missingId;
      }

      id = R.id.iv_choice_four_outline;
      ImageView ivChoiceFourOutline = rootView.findViewById(id);
      if (ivChoiceFourOutline == null) {
        break missingId;
      }

      id = R.id.iv_choice_four_red;
      ImageView ivChoiceFourRed = rootView.findViewById(id);
      if (ivChoiceFourRed == null) {
        break missingId;
      }

      id = R.id.iv_choice_one;
      ImageView ivChoiceOne = rootView.findViewById(id);
      if (ivChoiceOne == null) {
        break missingId;
      }

      id = R.id.iv_choice_one_outline;
      ImageView ivChoiceOneOutline = rootView.findViewById(id);
      if (ivChoiceOneOutline == null) {
        break missingId;
      }

      id = R.id.iv_choice_one_red;
      ImageView ivChoiceOneRed = rootView.findViewById(id);
      if (ivChoiceOneRed == null) {
        break missingId;
      }

      id = R.id.iv_choice_three;
      ImageView ivChoiceThree = rootView.findViewById(id);
      if (ivChoiceThree == null) {
        break missingId;
      }

      id = R.id.iv_choice_three_outline;
      ImageView ivChoiceThreeOutline = rootView.findViewById(id);
      if (ivChoiceThreeOutline == null) {
        break missingId;
      }

      id = R.id.iv_choice_three_red;
      ImageView ivChoiceThreeRed = rootView.findViewById(id);
      if (ivChoiceThreeRed == null) {
        break missingId;
      }

      id = R.id.iv_choice_two;
      ImageView ivChoiceTwo = rootView.findViewById(id);
      if (ivChoiceTwo == null) {
        break missingId;
      }

      id = R.id.iv_choice_two_outline;
      ImageView ivChoiceTwoOutline = rootView.findViewById(id);
      if (ivChoiceTwoOutline == null) {
        break missingId;
      }

      id = R.id.iv_choice_two_red;
      ImageView ivChoiceTwoRed = rootView.findViewById(id);
      if (ivChoiceTwoRed == null) {
        break missingId;
      }

      id = R.id.iv_coin_bottom;
      ImageView ivCoinBottom = rootView.findViewById(id);
      if (ivCoinBottom == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_gesture;
      ImageView ivGesture = rootView.findViewById(id);
      if (ivGesture == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = rootView.findViewById(id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // A CircularSeekBar again, but under a different id from csbSelect, so the two fields never
      // refer to the same view unless the layout gives both ids to one view, which it cannot.
      CircularSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.v_block;
      // Typed as View, so any class of view with this id is accepted.
      View vBlock = rootView.findViewById(id);
      if (vBlock == null) {
        break missingId;
      }

      id = R.id.v_cover_customface;
      View vCoverCustomface = rootView.findViewById(id);
      if (vCoverCustomface == null) {
        break missingId;
      }

      id = R.id.v_guide;
      View vGuide = rootView.findViewById(id);
      if (vGuide == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null views. The cast of rootView is
      // the last check that can fail.
      return new FragmentCustomFaceBinding((ConstraintLayout) rootView, bclCustomface, cclbSave,
          csbSelect, cslCoin, flSpineView, ivBackForward, ivChoiceFour, ivChoiceFourOutline,
          ivChoiceFourRed, ivChoiceOne, ivChoiceOneOutline, ivChoiceOneRed, ivChoiceThree,
          ivChoiceThreeOutline, ivChoiceThreeRed, ivChoiceTwo, ivChoiceTwoOutline, ivChoiceTwoRed,
          ivCoinBottom, ivColor, ivGesture, ivGuide, ivIcon, ivLeftArrow, ivReset, ivRightArrow,
          seekBar, tvBuy, tvCoinNum, vBlock, vCoverCustomface, vGuide);
    }
    // The id always refers to a view that was looked up but not found. A missing v_guide, for
    // instance, is reported as "com.lorrizo.buddy:id/v_guide".
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first failure, fixing one reported id can reveal the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
