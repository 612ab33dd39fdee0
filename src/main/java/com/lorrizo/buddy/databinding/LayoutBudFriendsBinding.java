/*
 * Holds the views of layout_bud_friends: three ConstraintLayout groups, three images and four text
 * views, one of them a CustomStrokeTextView. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. bind looks up all ten children by id
 * before calling the private constructor. The returned object keeps direct references to those
 * views, so callers reach them as fields instead of repeating lookups.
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

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class LayoutBudFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslBudFan;

  @NonNull
  public final ConstraintLayout cslBudFollow;

  @NonNull
  public final ConstraintLayout cslFriend;

  @NonNull
  public final ImageView ivBudFan;

  @NonNull
  public final ImageView ivBudFollow;

  @NonNull
  public final ImageView ivMyBud;

  /**
   * Typed as the app's CustomStrokeTextView, so the view carrying tv_bud_friend in the layout must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomStrokeTextView tvBudFriend;

  @NonNull
  public final TextView tvFanTitle;

  @NonNull
  public final TextView tvMyBud;

  @NonNull
  public final TextView tvMyFollow;

  private LayoutBudFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBudFan, @NonNull ConstraintLayout cslBudFollow,
      @NonNull ConstraintLayout cslFriend, @NonNull ImageView ivBudFan,
      @NonNull ImageView ivBudFollow, @NonNull ImageView ivMyBud,
      @NonNull CustomStrokeTextView tvBudFriend, @NonNull TextView tvFanTitle,
      @NonNull TextView tvMyBud, @NonNull TextView tvMyFollow) {
    this.rootView = rootView;
    this.cslBudFan = cslBudFan;
    this.cslBudFollow = cslBudFollow;
    this.cslFriend = cslFriend;
    this.ivBudFan = ivBudFan;
    this.ivBudFollow = ivBudFollow;
    this.ivMyBud = ivMyBud;
    this.tvBudFriend = tvBudFriend;
    this.tvFanTitle = tvFanTitle;
    this.tvMyBud = tvMyBud;
    this.tvMyFollow = tvMyFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBudFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent during inflation and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater read the root's layout
    // attributes against that parent type, while the add itself is left to the explicit call
    // below. A null parent combined with attachToParent true ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.layout_bud_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudFriendsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, and control falls to
    // the code after it with id still holding the failing id. For example, a missing tv_fan_title
    // skips the last two lookups and reports that id.
    missingId: {
      id = R.id.csl_bud_fan;
      ConstraintLayout cslBudFan = rootView.findViewById(id);
      if (cslBudFan == null) {
        break missingId;
      }

      id = R.id.csl_bud_follow;
      ConstraintLayout cslBudFollow = rootView.findViewById(id);
      if (cslBudFollow == null) {
        break missingId;
      }

      id = R.id.csl_friend;
      ConstraintLayout cslFriend = rootView.findViewById(id);
      if (cslFriend == null) {
        break missingId;
      }

      id = R.id.iv_bud_fan;
      ImageView ivBudFan = rootView.findViewById(id);
      if (ivBudFan == null) {
        break missingId;
      }

      id = R.id.iv_bud_follow;
      ImageView ivBudFollow = rootView.findViewById(id);
      if (ivBudFollow == null) {
        break missingId;
      }

      id = R.id.iv_my_bud;
      ImageView ivMyBud = rootView.findViewById(id);
      if (ivMyBud == null) {
        break missingId;
      }

      id = R.id.tv_bud_friend;
      CustomStrokeTextView tvBudFriend = rootView.findViewById(id);
      if (tvBudFriend == null) {
        break missingId;
      }

      id = R.id.tv_fan_title;
      TextView tvFanTitle = rootView.findViewById(id);
      if (tvFanTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_bud;
      TextView tvMyBud = rootView.findViewById(id);
      if (tvMyBud == null) {
        break missingId;
      }

      id = R.id.tv_my_follow;
      TextView tvMyFollow = rootView.findViewById(id);
      if (tvMyFollow == null) {
        break missingId;
      }

      return new LayoutBudFriendsBinding((ConstraintLayout) rootView, cslBudFan, cslBudFollow,
          cslFriend, ivBudFan, ivBudFollow, ivMyBud, tvBudFriend, tvFanTitle, tvMyBud, tvMyFollow);
    }
    // getResourceName turns the int id back into its package-qualified resource name, so the
    // message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
