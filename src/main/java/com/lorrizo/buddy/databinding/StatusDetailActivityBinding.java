/*
 * Provides typed fields for the views of the status_detail_activity layout, with the two include
 * points held as their own binding objects. The inflate overloads create the tree and end in bind.
 * bind checks ten IDs in a fixed order and wraps the two include roots through their bindings'
 * bind methods before calling the private constructor. A missing ID ends the lookup early and is
 * reported by its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StatusDetailActivityBinding implements ViewBinding {
  /**
   * Root of the activity layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView commentSendBtn;

  @NonNull
  public final MsgEditText commmentEditText;

  @NonNull
  public final ImageView ivSendBtnLoading;

  /**
   * Nested binding made from the view with ID loadMore, not the view itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  /**
   * Nested binding made from the view with ID refresh.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopBarLayout tblStatusDetail;

  @NonNull
  public final RecyclerView ugcDetialRecyclerview;

  private StatusDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atImage, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView commentSendBtn, @NonNull MsgEditText commmentEditText,
      @NonNull ImageView ivSendBtnLoading,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore,
      @NonNull BudNewRefreshLayoutDarkBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TopBarLayout tblStatusDetail,
      @NonNull RecyclerView ugcDetialRecyclerview) {
    this.rootView = rootView;
    this.atImage = atImage;
    this.bottomLayout = bottomLayout;
    this.commentSendBtn = commentSendBtn;
    this.commmentEditText = commmentEditText;
    this.ivSendBtnLoading = ivSendBtnLoading;
    this.loadMore = loadMore;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tblStatusDetail = tblStatusDetail;
    this.ugcDetialRecyclerview = ugcDetialRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must attach getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds layout params for parent but returns the
    // layout root that bind needs. Attaching happens in addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.status_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out here with id still set, so the code after the block knows
    // which view was missing.
    missingId: {
      id = R.id.atImage;
      ImageView atImage = rootView.findViewById(id);
      if (atImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commentSendBtn;
      TextView commentSendBtn = rootView.findViewById(id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.commmentEditText;
      // The local type is MsgEditText, so the view with this ID must be that class or a subclass.
      // Any other type fails with ClassCastException at this assignment, and the same holds for
      // every typed lookup here.
      MsgEditText commmentEditText = rootView.findViewById(id);
      if (commmentEditText == null) {
        break missingId;
      }

      id = R.id.ivSendBtnLoading;
      ImageView ivSendBtnLoading = rootView.findViewById(id);
      if (ivSendBtnLoading == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Only the include's presence is checked here; what lies inside it is handled by the nested
      // bind below.
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure inside the loadMore include surfaces before
      // refresh or the remaining IDs are checked.
      BudNewRefreshLayoutBottomDarkBinding binding_loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_refresh = BudNewRefreshLayoutDarkBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tblStatusDetail;
      TopBarLayout tblStatusDetail = rootView.findViewById(id);
      if (tblStatusDetail == null) {
        break missingId;
      }

      id = R.id.ugcDetialRecyclerview;
      RecyclerView ugcDetialRecyclerview = rootView.findViewById(id);
      if (ugcDetialRecyclerview == null) {
        break missingId;
      }

      // All ten lookups have succeeded. Casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new StatusDetailActivityBinding((ConstraintLayout) rootView, atImage, bottomLayout,
          commentSendBtn, commmentEditText, ivSendBtnLoading, binding_loadMore, binding_refresh,
          smartRefreshLayout, tblStatusDetail, ugcDetialRecyclerview);
    }
    // Example: if ivSendBtnLoading is absent, the first four lookups pass, id holds
    // R.id.ivSendBtnLoading, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
