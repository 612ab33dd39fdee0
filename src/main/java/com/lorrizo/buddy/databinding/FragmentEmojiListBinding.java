/*
 * Gives typed access to the views of the fragment_emoji_list layout. The three-argument inflate
 * builds the view tree and hands its root to bind. bind looks up ten child views by id in a fixed
 * order and, only when every lookup succeeds, passes them with the root to the private
 * constructor. Fields are set once, so a binding never changes the views it points to.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout;

public final class FragmentEmojiListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslBg;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivChangeMode;

  @NonNull
  public final ImageView ivLeftTag;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final NotificationOpenLayout notificationOpenLayoutEmojiWarning;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvTabText;

  @NonNull
  public final ViewPager vpEmoji;

  private FragmentEmojiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBg, @NonNull CardView cv, @NonNull ImageView ivChangeMode,
      @NonNull ImageView ivLeftTag, @NonNull ImageView ivTabIcon,
      @NonNull NotificationOpenLayout notificationOpenLayoutEmojiWarning,
      @NonNull RecyclerView rvTag, @NonNull TabLayout tablayout, @NonNull TextView tvTabText,
      @NonNull ViewPager vpEmoji) {
    this.rootView = rootView;
    this.cslBg = cslBg;
    this.cv = cv;
    this.ivChangeMode = ivChangeMode;
    this.ivLeftTag = ivLeftTag;
    this.ivTabIcon = ivTabIcon;
    this.notificationOpenLayoutEmojiWarning = notificationOpenLayoutEmojiWarning;
    this.rvTag = rvTag;
    this.tablayout = tablayout;
    this.tvTabText = tvTabText;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build layout params for that parent and
    // still return the inflated root. With true it would return the parent, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_emoji_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return below and reaches the error path with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.csl_bg;
      ConstraintLayout cslBg = rootView.findViewById(id);
      if (cslBg == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_change_mode;
      ImageView ivChangeMode = rootView.findViewById(id);
      if (ivChangeMode == null) {
        break missingId;
      }

      id = R.id.iv_left_tag;
      ImageView ivLeftTag = rootView.findViewById(id);
      if (ivLeftTag == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.notification_open_layout_emoji_warning;
      NotificationOpenLayout notificationOpenLayoutEmojiWarning = rootView.findViewById(id);
      if (notificationOpenLayoutEmojiWarning == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      ViewPager vpEmoji = rootView.findViewById(id);
      if (vpEmoji == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all ten children were found.
      return new FragmentEmojiListBinding((ConstraintLayout) rootView, cslBg, cv, ivChangeMode,
          ivLeftTag, ivTabIcon, notificationOpenLayoutEmojiWarning, rvTag, tablayout, tvTabText,
          vpEmoji);
    }
    // The message names only the first absent id in lookup order. For example, if csl_bg and cv
    // are both absent, the csl_bg lookup breaks out first, so only csl_bg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
