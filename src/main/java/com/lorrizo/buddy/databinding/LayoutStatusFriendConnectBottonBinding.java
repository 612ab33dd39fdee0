/*
 * Binds the layout_status_friend_connect_botton layout, exposing a CardView, two ImageViews and
 * two TextViews held by a ConstraintLayout root. The inflate overloads inflate that layout and
 * pass its root to bind. bind walks the five ids in a fixed order and stops at the first view it
 * cannot find, reporting it by resource name in a NullPointerException. Instances exist only
 * through bind, after all five lookups have succeeded.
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
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutStatusFriendConnectBottonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvJouneyDiary;

  @NonNull
  public final ImageView ivJouneyDiaryStatusBg;

  @NonNull
  public final ImageView ivJouneyDiaryStatusRenderarea;

  @NonNull
  public final TextView tvStatusFriendConnectBottomContent;

  @NonNull
  public final TextView tvStatusFriendConnectBottomTitle;

  /**
   * Takes views that bind has already null-checked; the final fields keep these references for as
   * long as the binding lives.
   */
  private LayoutStatusFriendConnectBottonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvJouneyDiary, @NonNull ImageView ivJouneyDiaryStatusBg,
      @NonNull ImageView ivJouneyDiaryStatusRenderarea,
      @NonNull TextView tvStatusFriendConnectBottomContent,
      @NonNull TextView tvStatusFriendConnectBottomTitle) {
    this.rootView = rootView;
    this.cvJouneyDiary = cvJouneyDiary;
    this.ivJouneyDiaryStatusBg = ivJouneyDiaryStatusBg;
    this.ivJouneyDiaryStatusRenderarea = ivJouneyDiaryStatusRenderarea;
    this.tvStatusFriendConnectBottomContent = tvStatusFriendConnectBottomContent;
    this.tvStatusFriendConnectBottomTitle = tvStatusFriendConnectBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusFriendConnectBottonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent: the layout's root params from XML are not applied and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusFriendConnectBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it generate layout params without adding the
    // view; attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_status_friend_connect_botton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusFriendConnectBottonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The CardView is checked first, so if the inflated layout lacks all five ids, the message
      // names cv_jouney_diary.
      id = R.id.cv_jouney_diary;
      CardView cvJouneyDiary = (CardView) rootView.findViewById(id);
      if (cvJouneyDiary == null) {
        break missingId;
      }

      id = R.id.iv_jouney_diary_status_bg;
      ImageView ivJouneyDiaryStatusBg = (ImageView) rootView.findViewById(id);
      if (ivJouneyDiaryStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_jouney_diary_status_renderarea;
      ImageView ivJouneyDiaryStatusRenderarea = (ImageView) rootView.findViewById(id);
      if (ivJouneyDiaryStatusRenderarea == null) {
        break missingId;
      }

      id = R.id.tv_status_friend_connect_bottom_content;
      TextView tvStatusFriendConnectBottomContent = (TextView) rootView.findViewById(id);
      if (tvStatusFriendConnectBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_status_friend_connect_bottom_title;
      TextView tvStatusFriendConnectBottomTitle = (TextView) rootView.findViewById(id);
      if (tvStatusFriendConnectBottomTitle == null) {
        break missingId;
      }

      return new LayoutStatusFriendConnectBottonBinding((ConstraintLayout) rootView, cvJouneyDiary,
          ivJouneyDiaryStatusBg, ivJouneyDiaryStatusRenderarea, tvStatusFriendConnectBottomContent,
          tvStatusFriendConnectBottomTitle);
    }
    // Control arrives here only via a break, with id left at the failing lookup: a missing content
    // TextView, for instance, reports tv_status_friend_connect_bottom_content even when the title
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
