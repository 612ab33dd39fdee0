/*
 * Binds rank_total_fragment, a layout containing a SmartRefreshLayout, a RecyclerView and two
 * included layouts. For each include, bind finds its root view by id and wraps it in that layout's
 * own binding class, so callers reach the inner views through budNewLoadMore and budNewRefresh
 * rather than as plain views. inflate creates the tree and defers to bind, which stops at the
 * first missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RankTotalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvRankTotal;

  @NonNull
  public final SmartRefreshLayout srlRankTotal;

  private RankTotalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull RecyclerView rvRankTotal,
      @NonNull SmartRefreshLayout srlRankTotal) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvRankTotal = rvRankTotal;
    this.srlRankTotal = srlRankTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTotalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTotalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_total_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTotalFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding on the next step.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before rvRankTotal and srlRankTotal
      // are checked, so anything it throws propagates out of this method ahead of the later
      // lookups.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // The same pattern as above: the refresh include must be present under budNewRefresh before
      // its own binding is built from it.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvRankTotal;
      RecyclerView rvRankTotal = rootView.findViewById(id);
      if (rvRankTotal == null) {
        break missingId;
      }

      // The refresh layout is checked last; e.g. with every other view present and srlRankTotal
      // absent, both nested bindings are already built and are then dropped when the exception is
      // thrown.
      id = R.id.srlRankTotal;
      SmartRefreshLayout srlRankTotal = rootView.findViewById(id);
      if (srlRankTotal == null) {
        break missingId;
      }

      return new RankTotalFragmentBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, rvRankTotal, srlRankTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
