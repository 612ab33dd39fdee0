/*
 * Binds the live-buddy share layout. inflate loads R.layout.activity_share_live_buddy and passes
 * the root to bind. bind resolves thirteen child views by ID in declaration order, then either
 * builds the binding or throws with the name of the first missing ID. The root is cast to
 * ConstraintLayout for getRoot; unlike the comic share binding, it is not exposed as a separate
 * field.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityShareLiveBuddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed LinearLayout even though the ID is csl_down. The assignment in bind casts findViewById's
   * result to LinearLayout, so a different widget type with that ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cslDown;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivNewView;

  @NonNull
  public final ImageView ivShareLiveBuddyDownload;

  @NonNull
  public final ImageView ivShareLiveBuddyDynamic;

  @NonNull
  public final ImageView ivShareLiveBuddyMore;

  @NonNull
  public final ImageView ivShareLiveBuddyQq;

  @NonNull
  public final ImageView ivShareLiveBuddyWechat;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View vMatch;

  @NonNull
  public final ImageView verticalOut;

  /**
   * Stores its arguments unchecked; bind is the only caller and has already rejected nulls.
   */
  private ActivityShareLiveBuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout cslDown, @NonNull HorizontalScrollView horizontal,
      @NonNull ImageView ivBackground, @NonNull ImageView ivNewView,
      @NonNull ImageView ivShareLiveBuddyDownload, @NonNull ImageView ivShareLiveBuddyDynamic,
      @NonNull ImageView ivShareLiveBuddyMore, @NonNull ImageView ivShareLiveBuddyQq,
      @NonNull ImageView ivShareLiveBuddyWechat, @NonNull TextView tvShare, @NonNull View vMatch,
      @NonNull ImageView verticalOut) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cslDown = cslDown;
    this.horizontal = horizontal;
    this.ivBackground = ivBackground;
    this.ivNewView = ivNewView;
    this.ivShareLiveBuddyDownload = ivShareLiveBuddyDownload;
    this.ivShareLiveBuddyDynamic = ivShareLiveBuddyDynamic;
    this.ivShareLiveBuddyMore = ivShareLiveBuddyMore;
    this.ivShareLiveBuddyQq = ivShareLiveBuddyQq;
    this.ivShareLiveBuddyWechat = ivShareLiveBuddyWechat;
    this.tvShare = tvShare;
    this.vMatch = vMatch;
    this.verticalOut = verticalOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLiveBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLiveBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the return value as the inflated root, while parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_share_live_buddy, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLiveBuddyBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw below can name the view that was not found; the
    // labeled block ends at the first null.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.csl_down;
      LinearLayout cslDown = rootView.findViewById(id);
      if (cslDown == null) {
        break missingId;
      }

      id = R.id.horizontal;
      HorizontalScrollView horizontal = rootView.findViewById(id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_new_view;
      ImageView ivNewView = rootView.findViewById(id);
      if (ivNewView == null) {
        break missingId;
      }

      id = R.id.iv_share_live_buddy_download;
      ImageView ivShareLiveBuddyDownload = rootView.findViewById(id);
      if (ivShareLiveBuddyDownload == null) {
        break missingId;
      }

      id = R.id.iv_share_live_buddy_dynamic;
      ImageView ivShareLiveBuddyDynamic = rootView.findViewById(id);
      if (ivShareLiveBuddyDynamic == null) {
        break missingId;
      }

      id = R.id.iv_share_live_buddy_more;
      ImageView ivShareLiveBuddyMore = rootView.findViewById(id);
      if (ivShareLiveBuddyMore == null) {
        break missingId;
      }

      id = R.id.iv_share_live_buddy_qq;
      ImageView ivShareLiveBuddyQq = rootView.findViewById(id);
      if (ivShareLiveBuddyQq == null) {
        break missingId;
      }

      id = R.id.iv_share_live_buddy_wechat;
      ImageView ivShareLiveBuddyWechat = rootView.findViewById(id);
      if (ivShareLiveBuddyWechat == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_match;
      // A plain View, so a widget of any type with ID v_match is accepted.
      View vMatch = rootView.findViewById(id);
      if (vMatch == null) {
        break missingId;
      }

      id = R.id.vertical_out;
      ImageView verticalOut = rootView.findViewById(id);
      if (verticalOut == null) {
        break missingId;
      }

      // The unconditional cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout, and this happens only after all thirteen lookups have succeeded.
      return new ActivityShareLiveBuddyBinding((ConstraintLayout) rootView, cancel, cslDown,
          horizontal, ivBackground, ivNewView, ivShareLiveBuddyDownload, ivShareLiveBuddyDynamic,
          ivShareLiveBuddyMore, ivShareLiveBuddyQq, ivShareLiveBuddyWechat, tvShare, vMatch,
          verticalOut);
    }
    // Example: with iv_share_live_buddy_qq absent, bind stops there and ivShareLiveBuddyWechat and
    // later IDs are never checked. The message ends with a name of the form
    // package:id/iv_share_live_buddy_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
