/*
 * Binds a ConstraintLayout-rooted screen layout to typed fields. The fields cover a
 * RelativeLayout, an ImageView, two CustomStrokeTextViews, a CardView, a SmartRefreshLayout and a
 * RecyclerView, plus nested bindings for two included refresh layouts. Callers either inflate the
 * layout or hand an existing root to bind. bind checks each id in declaration order and throws on
 * the first one it cannot find, naming it. A returned instance is immutable and always has every
 * view present.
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

public final class UgcUserInfoMyMapListActivityBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; all other views were found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for an included layout. Its children are only reachable through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final CustomStrokeTextView myMapListCenterText;

  @NonNull
  public final ImageView myMapListMapBack;

  @NonNull
  public final RelativeLayout myMapListMapTopView;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final CustomStrokeTextView tvUgcMapEmpty;

  /**
   * Private constructor; bind is the only caller and has verified that every argument exists.
   */
  private UgcUserInfoMyMapListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh,
      @NonNull CustomStrokeTextView myMapListCenterText, @NonNull ImageView myMapListMapBack,
      @NonNull RelativeLayout myMapListMapTopView, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull CardView topCardView,
      @NonNull CustomStrokeTextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.myMapListCenterText = myMapListCenterText;
    this.myMapListMapBack = myMapListMapBack;
    this.myMapListMapTopView = myMapListMapTopView;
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
   * Delegates with a null parent and no attaching, so the root is left detached for the caller to
   * place.
   */
  @NonNull
  public static UgcUserInfoMyMapListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUserInfoMyMapListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and calling addView separately keeps the returned root equal to the
    // layout's own top view even when attaching. A true attachToParent with a null parent fails
    // with NullPointerException in addView.
    View root = inflater.inflate(R.layout.ugc_user_info_my_map_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUserInfoMyMapListActivityBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id still holds
    // the id that failed.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // May itself throw if a view inside the included layout is missing, before the later lookups
      // here run.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.myMapListCenterText;
      CustomStrokeTextView myMapListCenterText = rootView.findViewById(id);
      if (myMapListCenterText == null) {
        break missingId;
      }

      id = R.id.myMapListMapBack;
      ImageView myMapListMapBack = rootView.findViewById(id);
      if (myMapListMapBack == null) {
        break missingId;
      }

      id = R.id.myMapListMapTopView;
      RelativeLayout myMapListMapTopView = rootView.findViewById(id);
      if (myMapListMapTopView == null) {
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

      // Casts the root to ConstraintLayout; a layout with another root type would raise
      // ClassCastException here.
      return new UgcUserInfoMyMapListActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, myMapListCenterText, myMapListMapBack,
          myMapListMapTopView, rvRecommandMap, srlRecommandMap, topCardView, tvUgcMapEmpty);
    }
    // Turns the numeric id into its package:id/entry name for the message. Because checks stop at
    // the first gap, only one missing view is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
