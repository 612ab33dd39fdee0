/*
 * Binds the cobuddy_lock_alert_view layout, a ConstraintLayout root with eleven required children.
 * These are a CoinCosumeLoadingButton from the app's UI package, a plain Button, four nested
 * ConstraintLayouts, two ImageViews and three TextViews. Both inflate overloads end in bind, the
 * only caller of the private constructor. bind looks each child up once, then either returns a
 * binding with all fields set or throws naming the first missing id. Callers keep the instance and
 * use its fields in place of repeated findViewById calls.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton;

public final class CobuddyLockAlertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own button class, so bind casts the found view to it. A view of another
   * class under cclb_unlock_button throws ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CoinCosumeLoadingButton cclbUnlockButton;

  @NonNull
  public final TextView cobuddyLockCoinCount;

  /**
   * This field and cobuddyLockFramelayoutB are typed ConstraintLayout, so the views with those ids
   * must be of that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout cobuddyLockFramelayoutA;

  @NonNull
  public final ConstraintLayout cobuddyLockFramelayoutB;

  @NonNull
  public final Button cobuddyThinkButton;

  /**
   * Like lockContentview, this is a ConstraintLayout child found by id. It is distinct from the
   * private root returned by getRoot unless the layout gives the root itself that id.
   */
  @NonNull
  public final ConstraintLayout lockBgview;

  @NonNull
  public final ImageView lockCoinView;

  @NonNull
  public final ConstraintLayout lockContentview;

  @NonNull
  public final ImageView lockImageNpc;

  @NonNull
  public final TextView lockNoenoughTip;

  @NonNull
  public final TextView lockTextviewTip;

  private CobuddyLockAlertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinCosumeLoadingButton cclbUnlockButton, @NonNull TextView cobuddyLockCoinCount,
      @NonNull ConstraintLayout cobuddyLockFramelayoutA,
      @NonNull ConstraintLayout cobuddyLockFramelayoutB, @NonNull Button cobuddyThinkButton,
      @NonNull ConstraintLayout lockBgview, @NonNull ImageView lockCoinView,
      @NonNull ConstraintLayout lockContentview, @NonNull ImageView lockImageNpc,
      @NonNull TextView lockNoenoughTip, @NonNull TextView lockTextviewTip) {
    this.rootView = rootView;
    this.cclbUnlockButton = cclbUnlockButton;
    this.cobuddyLockCoinCount = cobuddyLockCoinCount;
    this.cobuddyLockFramelayoutA = cobuddyLockFramelayoutA;
    this.cobuddyLockFramelayoutB = cobuddyLockFramelayoutB;
    this.cobuddyThinkButton = cobuddyThinkButton;
    this.lockBgview = lockBgview;
    this.lockCoinView = lockCoinView;
    this.lockContentview = lockContentview;
    this.lockImageNpc = lockImageNpc;
    this.lockNoenoughTip = lockNoenoughTip;
    this.lockTextviewTip = lockTextviewTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CobuddyLockAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CobuddyLockAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the inflated root rather than parent. Passing parent
    // still lets it size the root with proper layout params.
    View root = inflater.inflate(R.layout.cobuddy_lock_alert_view, parent, false);
    // attachToParent true requires a non-null parent. The one-argument overload passes null with
    // false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CobuddyLockAlertViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in field order, each writing id before it searches, so a break leaves id
    // on the failed view. For example, if lock_bgview is absent, the first five succeed, the sixth
    // breaks with id equal to R.id.lock_bgview, and the remaining five are never searched.
    missingId: {
      id = R.id.cclb_unlock_button;
      CoinCosumeLoadingButton cclbUnlockButton = rootView.findViewById(id);
      if (cclbUnlockButton == null) {
        break missingId;
      }

      id = R.id.cobuddy_lock_coin_count;
      TextView cobuddyLockCoinCount = rootView.findViewById(id);
      if (cobuddyLockCoinCount == null) {
        break missingId;
      }

      id = R.id.cobuddy_lock_framelayoutA;
      ConstraintLayout cobuddyLockFramelayoutA = rootView.findViewById(id);
      if (cobuddyLockFramelayoutA == null) {
        break missingId;
      }

      id = R.id.cobuddy_lock_framelayoutB;
      ConstraintLayout cobuddyLockFramelayoutB = rootView.findViewById(id);
      if (cobuddyLockFramelayoutB == null) {
        break missingId;
      }

      id = R.id.cobuddy_think_button;
      Button cobuddyThinkButton = rootView.findViewById(id);
      if (cobuddyThinkButton == null) {
        break missingId;
      }

      id = R.id.lock_bgview;
      ConstraintLayout lockBgview = rootView.findViewById(id);
      if (lockBgview == null) {
        break missingId;
      }

      id = R.id.lock_coin_view;
      ImageView lockCoinView = rootView.findViewById(id);
      if (lockCoinView == null) {
        break missingId;
      }

      id = R.id.lock_contentview;
      ConstraintLayout lockContentview = rootView.findViewById(id);
      if (lockContentview == null) {
        break missingId;
      }

      id = R.id.lock_image_npc;
      ImageView lockImageNpc = rootView.findViewById(id);
      if (lockImageNpc == null) {
        break missingId;
      }

      id = R.id.lock_noenough_tip;
      TextView lockNoenoughTip = rootView.findViewById(id);
      if (lockNoenoughTip == null) {
        break missingId;
      }

      id = R.id.lock_textview_tip;
      TextView lockTextviewTip = rootView.findViewById(id);
      if (lockTextviewTip == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The cast of the root to
      // ConstraintLayout is the last check before construction.
      return new CobuddyLockAlertViewBinding((ConstraintLayout) rootView, cclbUnlockButton,
          cobuddyLockCoinCount, cobuddyLockFramelayoutA, cobuddyLockFramelayoutB, cobuddyThinkButton,
          lockBgview, lockCoinView, lockContentview, lockImageNpc, lockNoenoughTip, lockTextviewTip);
    }
    // Only the first missing id is reported, even when several views are absent, so fixing one may
    // reveal the next on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
