/*
 * Binds the material_detail_activity layout into one holder of typed, non-null references: its
 * root, the views read directly, and two included sub-layouts wrapped in their own binding
 * classes. Control runs from either inflate overload into bind, or straight into bind for a tree
 * that already exists. bind resolves every id in a fixed order and then calls the private
 * constructor. No state is shared between instances. Each object only points at views inside one
 * tree, so it is valid as long as that tree is in use.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MaterialDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomVoteLayout;

  @NonNull
  public final CosumeCoinLayout cclBuyMap;

  @NonNull
  public final TextView commentSendBtn;

  @NonNull
  public final MsgEditText commmentEditText;

  @NonNull
  public final ConstraintLayout commmentEditTextLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View coverRoot;

  @NonNull
  public final ImageView detailUpImageBottom;

  @NonNull
  public final TextView detailUpNumBottom;

  @NonNull
  public final ImageView ivMapDetailShare;

  @NonNull
  public final ImageView ivSendBtnLoading;

  /**
   * Holds a nested binding rather than a raw view. The included layout found under the loadMore id
   * is wrapped by that class's bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  /**
   * Like loadMore, this is a nested binding built from the view found under the refresh id.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout ugcDetailLoadingLayout;

  @NonNull
  public final ConstraintLayout ugcDetailTopView;

  @NonNull
  public final RecyclerView ugcDetialRecyclerview;

  @NonNull
  public final ImageView ugcLoading;

  @NonNull
  public final ImageView ugcLoadingTextImage;

  @NonNull
  public final ImageView ugcMapdetailBack;

  @NonNull
  public final TextView ugcMapdetailTitle;

  @NonNull
  public final ImageView ugcMapdetailToprightSetting;

  @NonNull
  public final TextView wantToCreate;

  /**
   * Private, so an instance can be created only through bind. That means every field comes from a
   * successful lookup in the same tree.
   */
  private MaterialDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atImage, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout bottomVoteLayout, @NonNull CosumeCoinLayout cclBuyMap,
      @NonNull TextView commentSendBtn, @NonNull MsgEditText commmentEditText,
      @NonNull ConstraintLayout commmentEditTextLayout, @NonNull View coverRoot,
      @NonNull ImageView detailUpImageBottom, @NonNull TextView detailUpNumBottom,
      @NonNull ImageView ivMapDetailShare, @NonNull ImageView ivSendBtnLoading,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore,
      @NonNull BudNewRefreshLayoutDarkBinding refresh, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout ugcDetailLoadingLayout,
      @NonNull ConstraintLayout ugcDetailTopView, @NonNull RecyclerView ugcDetialRecyclerview,
      @NonNull ImageView ugcLoading, @NonNull ImageView ugcLoadingTextImage,
      @NonNull ImageView ugcMapdetailBack, @NonNull TextView ugcMapdetailTitle,
      @NonNull ImageView ugcMapdetailToprightSetting, @NonNull TextView wantToCreate) {
    this.rootView = rootView;
    this.atImage = atImage;
    this.bottomLayout = bottomLayout;
    this.bottomVoteLayout = bottomVoteLayout;
    this.cclBuyMap = cclBuyMap;
    this.commentSendBtn = commentSendBtn;
    this.commmentEditText = commmentEditText;
    this.commmentEditTextLayout = commmentEditTextLayout;
    this.coverRoot = coverRoot;
    this.detailUpImageBottom = detailUpImageBottom;
    this.detailUpNumBottom = detailUpNumBottom;
    this.ivMapDetailShare = ivMapDetailShare;
    this.ivSendBtnLoading = ivSendBtnLoading;
    this.loadMore = loadMore;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.ugcDetailLoadingLayout = ugcDetailLoadingLayout;
    this.ugcDetailTopView = ugcDetailTopView;
    this.ugcDetialRecyclerview = ugcDetialRecyclerview;
    this.ugcLoading = ugcLoading;
    this.ugcLoadingTextImage = ugcLoadingTextImage;
    this.ugcMapdetailBack = ugcMapdetailBack;
    this.ugcMapdetailTitle = ugcMapdetailTitle;
    this.ugcMapdetailToprightSetting = ugcMapdetailToprightSetting;
    this.wantToCreate = wantToCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so root layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the add below happens only when requested.
    // Passing parent still gives the root correct layout params. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.material_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as an early exit. Any null lookup breaks out with id still set to
    // the id that failed, so the exception below names the first missing view. For example, if
    // ivSendBtnLoading is absent, the lookups from atImage through ivMapDetailShare succeed, id is
    // left at ivSendBtnLoading, and that name appears in the message.
    missingId: {
      id = R.id.atImage;
      ImageView atImage = rootView.findViewById(id);
      if (atImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomVoteLayout;
      ConstraintLayout bottomVoteLayout = rootView.findViewById(id);
      if (bottomVoteLayout == null) {
        break missingId;
      }

      id = R.id.cclBuyMap;
      CosumeCoinLayout cclBuyMap = rootView.findViewById(id);
      if (cclBuyMap == null) {
        break missingId;
      }

      id = R.id.commentSendBtn;
      TextView commentSendBtn = rootView.findViewById(id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.commmentEditText;
      // findViewById is generic, so the cast to MsgEditText happens at this assignment. If the
      // layout has another view type under this id, ClassCastException is thrown here instead of
      // the missing-view path.
      MsgEditText commmentEditText = rootView.findViewById(id);
      if (commmentEditText == null) {
        break missingId;
      }

      id = R.id.commmentEditTextLayout;
      ConstraintLayout commmentEditTextLayout = rootView.findViewById(id);
      if (commmentEditTextLayout == null) {
        break missingId;
      }

      id = R.id.coverRoot;
      View coverRoot = rootView.findViewById(id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.detailUpImageBottom;
      ImageView detailUpImageBottom = rootView.findViewById(id);
      if (detailUpImageBottom == null) {
        break missingId;
      }

      id = R.id.detailUpNumBottom;
      TextView detailUpNumBottom = rootView.findViewById(id);
      if (detailUpNumBottom == null) {
        break missingId;
      }

      id = R.id.ivMapDetailShare;
      ImageView ivMapDetailShare = rootView.findViewById(id);
      if (ivMapDetailShare == null) {
        break missingId;
      }

      id = R.id.ivSendBtnLoading;
      ImageView ivSendBtnLoading = rootView.findViewById(id);
      if (ivSendBtnLoading == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // The wrapper is built straight after the null check. A present view is handed to the nested
      // binding's bind before later ids are checked, so any failure inside that call comes before
      // checks of the views that follow.
      BudNewRefreshLayoutBottomDarkBinding binding_loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // Same two-step pattern as loadMore: the view is checked for null and then wrapped as a
      // nested binding.
      BudNewRefreshLayoutDarkBinding binding_refresh = BudNewRefreshLayoutDarkBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ugcDetailLoadingLayout;
      ConstraintLayout ugcDetailLoadingLayout = rootView.findViewById(id);
      if (ugcDetailLoadingLayout == null) {
        break missingId;
      }

      id = R.id.ugcDetailTopView;
      ConstraintLayout ugcDetailTopView = rootView.findViewById(id);
      if (ugcDetailTopView == null) {
        break missingId;
      }

      id = R.id.ugcDetialRecyclerview;
      RecyclerView ugcDetialRecyclerview = rootView.findViewById(id);
      if (ugcDetialRecyclerview == null) {
        break missingId;
      }

      id = R.id.ugcLoading;
      ImageView ugcLoading = rootView.findViewById(id);
      if (ugcLoading == null) {
        break missingId;
      }

      id = R.id.ugcLoadingTextImage;
      ImageView ugcLoadingTextImage = rootView.findViewById(id);
      if (ugcLoadingTextImage == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailBack;
      ImageView ugcMapdetailBack = rootView.findViewById(id);
      if (ugcMapdetailBack == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailTitle;
      TextView ugcMapdetailTitle = rootView.findViewById(id);
      if (ugcMapdetailTitle == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailToprightSetting;
      ImageView ugcMapdetailToprightSetting = rootView.findViewById(id);
      if (ugcMapdetailToprightSetting == null) {
        break missingId;
      }

      id = R.id.wantToCreate;
      TextView wantToCreate = rootView.findViewById(id);
      if (wantToCreate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a ConstraintLayout,
      // even when all children were found. The nested bindings are passed in place of their raw
      // views.
      return new MaterialDetailActivityBinding((ConstraintLayout) rootView, atImage, bottomLayout,
          bottomVoteLayout, cclBuyMap, commentSendBtn, commmentEditText, commmentEditTextLayout,
          coverRoot, detailUpImageBottom, detailUpNumBottom, ivMapDetailShare, ivSendBtnLoading,
          binding_loadMore, binding_refresh, smartRefreshLayout, ugcDetailLoadingLayout,
          ugcDetailTopView, ugcDetialRecyclerview, ugcLoading, ugcLoadingTextImage, ugcMapdetailBack,
          ugcMapdetailTitle, ugcMapdetailToprightSetting, wantToCreate);
    }
    // Reached only by a break. getResourceName converts the leftover id into a readable resource
    // name for the message, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
