/*
 * Binds the activity_share layout under a ConstraintLayout root and exposes twelve children: two
 * TextViews, a LinearLayout, a HorizontalScrollView, seven ImageViews and a plain View. inflate
 * creates the tree and passes it to bind. bind must find all twelve by id before it constructs the
 * binding. Callers then read the public final fields instead of searching the tree again.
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

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Held as a LinearLayout, so only LinearLayout members are reachable without a cast.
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
  public final ImageView ivQqQzone;

  @NonNull
  public final ImageView ivQqShare;

  @NonNull
  public final ImageView ivWechatMoments;

  @NonNull
  public final ImageView ivWechatShare;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as a plain View, so this field offers only View methods.
   */
  @NonNull
  public final View vMatch;

  @NonNull
  public final ImageView verticalOut;

  /**
   * Private; only bind calls this, once every lookup has returned a view.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout cslDown, @NonNull HorizontalScrollView horizontal,
      @NonNull ImageView ivBackground, @NonNull ImageView ivNewView, @NonNull ImageView ivQqQzone,
      @NonNull ImageView ivQqShare, @NonNull ImageView ivWechatMoments,
      @NonNull ImageView ivWechatShare, @NonNull TextView tvShare, @NonNull View vMatch,
      @NonNull ImageView verticalOut) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cslDown = cslDown;
    this.horizontal = horizontal;
    this.ivBackground = ivBackground;
    this.ivNewView = ivNewView;
    this.ivQqQzone = ivQqQzone;
    this.ivQqShare = ivQqShare;
    this.ivWechatMoments = ivWechatMoments;
    this.ivWechatShare = ivWechatShare;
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
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root correct layout parameters. Attaching
    // is done manually below, so attachToParent=true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null breaks out of the block. If both iv_qq_share
    // and tv_share are absent, the exception reports iv_qq_share, because id still holds it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Layout ids are snake_case while fields are camelCase. Renaming an id in the layout means
      // changing this R.id reference, not the field name.
      id = R.id.csl_down;
      LinearLayout cslDown = rootView.findViewById(id);
      if (cslDown == null) {
        break missingId;
      }

      id = R.id.horizontal;
      // findViewById's generic result is cast to the declared type. A view with this id but
      // another class throws ClassCastException here rather than reaching the null check.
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

      id = R.id.iv_qq_qzone;
      ImageView ivQqQzone = rootView.findViewById(id);
      if (ivQqQzone == null) {
        break missingId;
      }

      id = R.id.iv_qq_share;
      ImageView ivQqShare = rootView.findViewById(id);
      if (ivQqShare == null) {
        break missingId;
      }

      id = R.id.iv_wechat_moments;
      ImageView ivWechatMoments = rootView.findViewById(id);
      if (ivWechatMoments == null) {
        break missingId;
      }

      id = R.id.iv_wechat_share;
      ImageView ivWechatShare = rootView.findViewById(id);
      if (ivWechatShare == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_match;
      View vMatch = rootView.findViewById(id);
      if (vMatch == null) {
        break missingId;
      }

      id = R.id.vertical_out;
      ImageView verticalOut = rootView.findViewById(id);
      if (verticalOut == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityShareBinding((ConstraintLayout) rootView, cancel, cslDown, horizontal,
          ivBackground, ivNewView, ivQqQzone, ivQqShare, ivWechatMoments, ivWechatShare, tvShare,
          vMatch, verticalOut);
    }
    // Reached only through a break. It converts the last tried id into its resource name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
