/*
 * Holds typed references to the views of the youth_mode_map_detail_activity layout, so callers
 * reach them without doing their own lookups. Both inflate overloads end in bind. bind searches
 * the inflated tree for each required ID in a fixed order, wraps the loadMore and refresh views in
 * their own binding objects, and only then calls the private constructor. If any required view is
 * absent, bind throws a NullPointerException naming that ID instead of returning a partly filled
 * object. Every field is final and set once, so an instance never changes after creation.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so every public field was resolved beneath the same root view and
 * none is null.
 */
public final class YouthModeMapDetailActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot hands it back, and it is the view
   * added to a parent when inflate attaches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CosumeCoinLayout cclBuyMap;

  @NonNull
  public final ImageView coverTopView;

  @NonNull
  public final ImageView ivMapDetailCollect;

  @NonNull
  public final ImageView ivMapDetailShare;

  /**
   * A nested binding rather than a view: bind finds the view with ID loadMore and passes it to
   * BudNewRefreshLayoutBottomBinding.bind, so that layout's inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final TextView loadingBottomContent;

  @NonNull
  public final ConstraintLayout loadingBottomLayout;

  @NonNull
  public final TextView loadingBottomTitle;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingRightLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ConstraintLayout loadingTextLayout;

  /**
   * Also a nested binding, built from the view with ID refresh by BudNewRefreshLayoutBinding.bind.
   * The smartRefreshLayout field below is a different view, found by its own ID.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout ugcDetailTopView;

  @NonNull
  public final RecyclerView ugcDetialRecyclerview;

  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @NonNull
  public final TextView ugcMapAuthorText;

  @NonNull
  public final TextView ugcMapNameText;

  @NonNull
  public final ImageView ugcMapdetailBack;

  @NonNull
  public final TextView ugcMapdetailTitle;

  @NonNull
  public final ImageView ugcMapdetailToprightSetting;

  /**
   * Private so that bind is the only way to create an instance. It just stores its arguments with
   * no checks of its own, relying on bind having already rejected any missing view.
   */
  private YouthModeMapDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CosumeCoinLayout cclBuyMap, @NonNull ImageView coverTopView,
      @NonNull ImageView ivMapDetailCollect, @NonNull ImageView ivMapDetailShare,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull TextView loadingBottomContent,
      @NonNull ConstraintLayout loadingBottomLayout, @NonNull TextView loadingBottomTitle,
      @NonNull ImageView loadingImage, @NonNull ConstraintLayout loadingRightLayout,
      @NonNull TextView loadingText, @NonNull ConstraintLayout loadingTextLayout,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout ugcDetailTopView, @NonNull RecyclerView ugcDetialRecyclerview,
      @NonNull ConstraintLayout ugcLoadingLayout, @NonNull TextView ugcMapAuthorText,
      @NonNull TextView ugcMapNameText, @NonNull ImageView ugcMapdetailBack,
      @NonNull TextView ugcMapdetailTitle, @NonNull ImageView ugcMapdetailToprightSetting) {
    this.rootView = rootView;
    this.cclBuyMap = cclBuyMap;
    this.coverTopView = coverTopView;
    this.ivMapDetailCollect = ivMapDetailCollect;
    this.ivMapDetailShare = ivMapDetailShare;
    this.loadMore = loadMore;
    this.loadingBottomContent = loadingBottomContent;
    this.loadingBottomLayout = loadingBottomLayout;
    this.loadingBottomTitle = loadingBottomTitle;
    this.loadingImage = loadingImage;
    this.loadingRightLayout = loadingRightLayout;
    this.loadingText = loadingText;
    this.loadingTextLayout = loadingTextLayout;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.ugcDetailTopView = ugcDetailTopView;
    this.ugcDetialRecyclerview = ugcDetialRecyclerview;
    this.ugcLoadingLayout = ugcLoadingLayout;
    this.ugcMapAuthorText = ugcMapAuthorText;
    this.ugcMapNameText = ugcMapNameText;
    this.ugcMapdetailBack = ugcMapdetailBack;
    this.ugcMapdetailTitle = ugcMapdetailTitle;
    this.ugcMapdetailToprightSetting = ugcMapdetailToprightSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. Without a parent, LayoutInflater does not turn the
    // root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself;
    // parent, when given, only supplies LayoutParams. Attaching is done by hand below and needs a
    // non-null parent: attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.youth_mode_map_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so if bind throws for a missing view, an attached root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static YouthModeMapDetailActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each lookup assigns id before it searches, so a break leaves id holding exactly the ID that
    // failed. Control never falls off the end of this block, because its last statement returns.
    missingId: {
      id = R.id.cclBuyMap;
      // The cast is not checked against the layout: a view with this ID but of another class
      // raises ClassCastException here rather than the missing-view error.
      CosumeCoinLayout cclBuyMap = (CosumeCoinLayout) rootView.findViewById(id);
      if (cclBuyMap == null) {
        break missingId;
      }

      id = R.id.coverTopView;
      ImageView coverTopView = (ImageView) rootView.findViewById(id);
      if (coverTopView == null) {
        break missingId;
      }

      id = R.id.ivMapDetailCollect;
      ImageView ivMapDetailCollect = (ImageView) rootView.findViewById(id);
      if (ivMapDetailCollect == null) {
        break missingId;
      }

      id = R.id.ivMapDetailShare;
      ImageView ivMapDetailShare = (ImageView) rootView.findViewById(id);
      if (ivMapDetailShare == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // Only the presence of the included view is checked at this level. The nested binding is
      // built at once, before the remaining lookups run.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.loadingBottomContent;
      TextView loadingBottomContent = (TextView) rootView.findViewById(id);
      if (loadingBottomContent == null) {
        break missingId;
      }

      id = R.id.loadingBottomLayout;
      ConstraintLayout loadingBottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (loadingBottomLayout == null) {
        break missingId;
      }

      id = R.id.loadingBottomTitle;
      TextView loadingBottomTitle = (TextView) rootView.findViewById(id);
      if (loadingBottomTitle == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = (ImageView) rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingRightLayout;
      ConstraintLayout loadingRightLayout = (ConstraintLayout) rootView.findViewById(id);
      if (loadingRightLayout == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loadingTextLayout;
      ConstraintLayout loadingTextLayout = (ConstraintLayout) rootView.findViewById(id);
      if (loadingTextLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ugcDetailTopView;
      ConstraintLayout ugcDetailTopView = (ConstraintLayout) rootView.findViewById(id);
      if (ugcDetailTopView == null) {
        break missingId;
      }

      id = R.id.ugcDetialRecyclerview;
      RecyclerView ugcDetialRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (ugcDetialRecyclerview == null) {
        break missingId;
      }

      id = R.id.ugcLoadingLayout;
      ConstraintLayout ugcLoadingLayout = (ConstraintLayout) rootView.findViewById(id);
      if (ugcLoadingLayout == null) {
        break missingId;
      }

      id = R.id.ugcMapAuthorText;
      TextView ugcMapAuthorText = (TextView) rootView.findViewById(id);
      if (ugcMapAuthorText == null) {
        break missingId;
      }

      id = R.id.ugcMapNameText;
      TextView ugcMapNameText = (TextView) rootView.findViewById(id);
      if (ugcMapNameText == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailBack;
      ImageView ugcMapdetailBack = (ImageView) rootView.findViewById(id);
      if (ugcMapdetailBack == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailTitle;
      TextView ugcMapdetailTitle = (TextView) rootView.findViewById(id);
      if (ugcMapdetailTitle == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailToprightSetting;
      ImageView ugcMapdetailToprightSetting = (ImageView) rootView.findViewById(id);
      if (ugcMapdetailToprightSetting == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView itself must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new YouthModeMapDetailActivityBinding((ConstraintLayout) rootView, cclBuyMap,
          coverTopView, ivMapDetailCollect, ivMapDetailShare, binding_loadMore,
          loadingBottomContent, loadingBottomLayout, loadingBottomTitle, loadingImage,
          loadingRightLayout, loadingText, loadingTextLayout, binding_refresh, smartRefreshLayout,
          ugcDetailTopView, ugcDetialRecyclerview, ugcLoadingLayout, ugcMapAuthorText,
          ugcMapNameText, ugcMapdetailBack, ugcMapdetailTitle, ugcMapdetailToprightSetting);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so a missing
    // cclBuyMap gives a message ending in id/cclBuyMap. Only the first missing view in lookup
    // order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
