/*
 * Binds the layout_live_buddy_right layout, whose root is a RelativeLayout, to seven typed view
 * references: an AssetsTotalLayout, a BudCoinLayout and five ImageViews. An instance comes only
 * from bind, reached directly or through either inflate overload. bind finds each id under the
 * given root in turn and throws on the first one that is missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.assets.AssetsTotalLayout;
import com.lorrizo.buddy.uiLayer.core.layout.coin.BudCoinLayout;

public final class LayoutLiveBuddyRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById's result is cast to AssetsTotalLayout or BudCoinLayout at assignment in bind, so
   * any other view class under that id throws ClassCastException there.
   */
  @NonNull
  public final AssetsTotalLayout atlLiveBuddy;

  @NonNull
  public final BudCoinLayout bclLiveBuddy;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivCoinRanking;

  @NonNull
  public final ImageView ivLiveDiary;

  @NonNull
  public final ImageView ivLiveLivebook;

  @NonNull
  public final ImageView ivLivediaryRedPoint;

  private LayoutLiveBuddyRightBinding(@NonNull RelativeLayout rootView,
      @NonNull AssetsTotalLayout atlLiveBuddy, @NonNull BudCoinLayout bclLiveBuddy,
      @NonNull ImageView ivCapture, @NonNull ImageView ivCoinRanking, @NonNull ImageView ivLiveDiary,
      @NonNull ImageView ivLiveLivebook, @NonNull ImageView ivLivediaryRedPoint) {
    this.rootView = rootView;
    this.atlLiveBuddy = atlLiveBuddy;
    this.bclLiveBuddy = bclLiveBuddy;
    this.ivCapture = ivCapture;
    this.ivCoinRanking = ivCoinRanking;
    this.ivLiveDiary = ivLiveDiary;
    this.ivLiveLivebook = ivLiveLivebook;
    this.ivLivediaryRedPoint = ivLivediaryRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBuddyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBuddyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching LayoutParams; the add happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_buddy_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBuddyRightBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // Example: if atl_live_buddy and bcl_live_buddy are found but iv_capture is not, id is
      // R.id.iv_capture at the break, the message names iv_capture, and the four ImageView ids
      // after it are never looked up.
      id = R.id.atl_live_buddy;
      AssetsTotalLayout atlLiveBuddy = rootView.findViewById(id);
      if (atlLiveBuddy == null) {
        break missingId;
      }

      id = R.id.bcl_live_buddy;
      BudCoinLayout bclLiveBuddy = rootView.findViewById(id);
      if (bclLiveBuddy == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.iv_coin_ranking;
      ImageView ivCoinRanking = rootView.findViewById(id);
      if (ivCoinRanking == null) {
        break missingId;
      }

      id = R.id.iv_live_diary;
      ImageView ivLiveDiary = rootView.findViewById(id);
      if (ivLiveDiary == null) {
        break missingId;
      }

      id = R.id.iv_live_livebook;
      ImageView ivLiveLivebook = rootView.findViewById(id);
      if (ivLiveLivebook == null) {
        break missingId;
      }

      id = R.id.iv_livediary_red_point;
      ImageView ivLivediaryRedPoint = rootView.findViewById(id);
      if (ivLivediaryRedPoint == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException, not with the missing-view error.
      return new LayoutLiveBuddyRightBinding((RelativeLayout) rootView, atlLiveBuddy, bclLiveBuddy,
          ivCapture, ivCoinRanking, ivLiveDiary, ivLiveLivebook, ivLivediaryRedPoint);
    }
    // The resource name, not the integer id, goes into the message, so it ends with a readable
    // entry such as id/iv_capture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
