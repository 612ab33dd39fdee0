/*
 * Gives typed access to the user_info_more_dialog layout, a RelativeLayout root holding a Space,
 * five TextViews and three untyped Views. bind finds each child by ID in a fixed order and throws
 * on the first one missing. userInfoOutside is not looked up: it is the root itself, so that field
 * and getRoot return the same object. The inflate overloads only create the view and delegate to
 * bind.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UserInfoMoreDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView tvUserInfoMoreCancel;

  @NonNull
  public final TextView tvUserInfoMoreDeleteFriend;

  @NonNull
  public final TextView tvUserInfoMoreReport;

  @NonNull
  public final TextView tvUserInfoMoreShare;

  @NonNull
  public final TextView tvUserInfoMoreUnFollow;

  /**
   * The same RelativeLayout that getRoot returns, taken from the root cast in bind rather than
   * from an ID lookup.
   */
  @NonNull
  public final RelativeLayout userInfoOutside;

  /**
   * Declared as plain View, so the layout may use any view class for this ID without a cast
   * failing.
   */
  @NonNull
  public final View vDeleteFriendDivideLine;

  @NonNull
  public final View vFollowDivideLine;

  @NonNull
  public final View vShareDivideLine;

  /**
   * Private; argument order must match the call at the end of bind, which passes userInfoOutside
   * between the TextViews and the divider Views.
   */
  private UserInfoMoreDialogBinding(@NonNull RelativeLayout rootView, @NonNull Space spMargin,
      @NonNull TextView tvUserInfoMoreCancel, @NonNull TextView tvUserInfoMoreDeleteFriend,
      @NonNull TextView tvUserInfoMoreReport, @NonNull TextView tvUserInfoMoreShare,
      @NonNull TextView tvUserInfoMoreUnFollow, @NonNull RelativeLayout userInfoOutside,
      @NonNull View vDeleteFriendDivideLine, @NonNull View vFollowDivideLine,
      @NonNull View vShareDivideLine) {
    this.rootView = rootView;
    this.spMargin = spMargin;
    this.tvUserInfoMoreCancel = tvUserInfoMoreCancel;
    this.tvUserInfoMoreDeleteFriend = tvUserInfoMoreDeleteFriend;
    this.tvUserInfoMoreReport = tvUserInfoMoreReport;
    this.tvUserInfoMoreShare = tvUserInfoMoreShare;
    this.tvUserInfoMoreUnFollow = tvUserInfoMoreUnFollow;
    this.userInfoOutside = userInfoOutside;
    this.vDeleteFriendDivideLine = vDeleteFriendDivideLine;
    this.vFollowDivideLine = vFollowDivideLine;
    this.vShareDivideLine = vShareDivideLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is attached just below when
    // attachToParent is true, and at that point a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.user_info_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoMoreDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id naming that view. Views later
    // in the order are never searched.
    missingId: {
      id = R.id.spMargin;
      // Requires the view with this ID to be a Space; another type throws ClassCastException, not
      // the missing-view message.
      Space spMargin = (Space) rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvUserInfoMoreCancel;
      TextView tvUserInfoMoreCancel = (TextView) rootView.findViewById(id);
      if (tvUserInfoMoreCancel == null) {
        break missingId;
      }

      id = R.id.tvUserInfoMoreDeleteFriend;
      TextView tvUserInfoMoreDeleteFriend = (TextView) rootView.findViewById(id);
      if (tvUserInfoMoreDeleteFriend == null) {
        break missingId;
      }

      id = R.id.tvUserInfoMoreReport;
      TextView tvUserInfoMoreReport = (TextView) rootView.findViewById(id);
      if (tvUserInfoMoreReport == null) {
        break missingId;
      }

      id = R.id.tvUserInfoMoreShare;
      TextView tvUserInfoMoreShare = (TextView) rootView.findViewById(id);
      if (tvUserInfoMoreShare == null) {
        break missingId;
      }

      id = R.id.tvUserInfoMoreUnFollow;
      TextView tvUserInfoMoreUnFollow = (TextView) rootView.findViewById(id);
      if (tvUserInfoMoreUnFollow == null) {
        break missingId;
      }

      // No lookup and no null check here, so id keeps the previous ID. A root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout userInfoOutside = (RelativeLayout) rootView;

      id = R.id.vDeleteFriendDivideLine;
      // No cast, so this lookup can fail only by returning null.
      View vDeleteFriendDivideLine = rootView.findViewById(id);
      if (vDeleteFriendDivideLine == null) {
        break missingId;
      }

      id = R.id.vFollowDivideLine;
      View vFollowDivideLine = rootView.findViewById(id);
      if (vFollowDivideLine == null) {
        break missingId;
      }

      id = R.id.vShareDivideLine;
      View vShareDivideLine = rootView.findViewById(id);
      if (vShareDivideLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views; the root is passed twice, once as the
      // root and once as userInfoOutside.
      return new UserInfoMoreDialogBinding((RelativeLayout) rootView, spMargin, tvUserInfoMoreCancel,
          tvUserInfoMoreDeleteFriend, tvUserInfoMoreReport, tvUserInfoMoreShare,
          tvUserInfoMoreUnFollow, userInfoOutside, vDeleteFriendDivideLine, vFollowDivideLine,
          vShareDivideLine);
    }
    // For example, if vFollowDivideLine is absent, id holds R.id.vFollowDivideLine when the break
    // happens, and the message names that resource. vShareDivideLine is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
