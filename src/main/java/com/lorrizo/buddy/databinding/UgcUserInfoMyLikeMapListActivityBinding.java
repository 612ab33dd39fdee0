/*
 * Holds typed references into a screen layout whose root is a ConstraintLayout. The layout
 * contains a RelativeLayout, an ImageView, two CustomStrokeTextViews, a CardView, and a
 * SmartRefreshLayout with a RecyclerView, plus two nested bindings for the included refresh
 * layouts. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * either builds an instance holding every view or throws naming the first id it could not find.
 * Every field is final and set once in the private constructor, so an instance never changes after
 * bind returns it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcUserInfoMyLikeMapListActivityBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it, and every other field was searched for beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps an included layout. Reach its inner views through this nested binding; they have no
   * fields of their own here.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final CustomStrokeTextView myLikeMapListCenterText;

  @NonNull
  public final ImageView myLikeMapListMapBack;

  @NonNull
  public final RelativeLayout myLikeMapListMapTopView;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final CustomStrokeTextView tvUgcMapEmpty;

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   */
  private UgcUserInfoMyLikeMapListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh,
      @NonNull CustomStrokeTextView myLikeMapListCenterText, @NonNull ImageView myLikeMapListMapBack,
      @NonNull RelativeLayout myLikeMapListMapTopView, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull CardView topCardView,
      @NonNull CustomStrokeTextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.myLikeMapListCenterText = myLikeMapListCenterText;
    this.myLikeMapListMapBack = myLikeMapListMapBack;
    this.myLikeMapListMapTopView = myLikeMapListMapTopView;
    this.rvRecommandMap = rvRecommandMap;
    this.srlRecommandMap = srlRecommandMap;
    this.topCardView = topCardView;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static UgcUserInfoMyLikeMapListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUserInfoMyLikeMapListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done with addView, so inflate returns the
    // layout's own root rather than the parent. parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ugc_user_info_my_like_map_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUserInfoMyLikeMapListActivityBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // Each step sets id before its lookup. A break skips the return at the end of the block, so
    // reaching the code after the block means some view was absent.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind searches the included layout's own children and can throw by itself if one
      // of them is missing.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.myLikeMapListCenterText;
      CustomStrokeTextView myLikeMapListCenterText = rootView.findViewById(id);
      if (myLikeMapListCenterText == null) {
        break missingId;
      }

      id = R.id.myLikeMapListMapBack;
      ImageView myLikeMapListMapBack = rootView.findViewById(id);
      if (myLikeMapListMapBack == null) {
        break missingId;
      }

      id = R.id.myLikeMapListMapTopView;
      RelativeLayout myLikeMapListMapTopView = rootView.findViewById(id);
      if (myLikeMapListMapTopView == null) {
        break missingId;
      }

      id = R.id.rvRecommandMap;
      RecyclerView rvRecommandMap = rootView.findViewById(id);
      if (rvRecommandMap == null) {
        break missingId;
      }

      id = R.id.srlRecommandMap;
      SmartRefreshLayout srlRecommandMap = rootView.findViewById(id);
      if (srlRecommandMap == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      CustomStrokeTextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new UgcUserInfoMyLikeMapListActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, myLikeMapListCenterText,
          myLikeMapListMapBack, myLikeMapListMapTopView, rvRecommandMap, srlRecommandMap,
          topCardView, tvUgcMapEmpty);
    }
    // getResourceName yields a full name of the form package:id/entry. Lookups run in order, so if
    // myLikeMapListCenterText and tvUgcMapEmpty are both absent, only myLikeMapListCenterText is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
