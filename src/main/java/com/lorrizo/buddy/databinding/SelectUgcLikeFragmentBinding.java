/*
 * Gives typed access to the views of the select_ugc_like_fragment layout, whose ConstraintLayout
 * root holds a RecyclerView, a SmartRefreshLayout, two TextViews and two included layouts. inflate
 * builds the tree and passes its root to bind, which resolves each id and, for the includes,
 * delegates to BudNewRefreshLayoutBottomDarkBinding.bind and BudNewRefreshLayoutDarkBinding.bind.
 * All six references are fixed once the constructor returns.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectUgcLikeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout with id budNewLoadMore, so its inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final TextView tvSelectMyProject;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private SelectUgcLikeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull RecyclerView rvRecommandMap, @NonNull SmartRefreshLayout srlRecommandMap,
      @NonNull TextView tvSelectMyProject, @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvRecommandMap = rvRecommandMap;
    this.srlRecommandMap = srlRecommandMap;
    this.tvSelectMyProject = tvSelectMyProject;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUgcLikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUgcLikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.select_ugc_like_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUgcLikeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The two includes are checked first, so a layout missing both an include and a plain view
    // reports the include; id always holds the id being looked up when break runs.
    missingId: {
      id = R.id.budNewLoadMore;
      View _budNewLoadMore = rootView.findViewById(id);
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;
      // The nested bind receives the include's root and runs the same checks on its own children,
      // so a failure inside it throws from there with that layout's missing id.
      if (_budNewLoadMore != null) {
        budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(_budNewLoadMore);
      } else {
        break missingId;
      }

      id = R.id.budNewRefresh;
      View _budNewRefresh = rootView.findViewById(id);
      BudNewRefreshLayoutDarkBinding budNewRefresh;
      if (_budNewRefresh != null) {
        budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(_budNewRefresh);
      } else {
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

      id = R.id.tvSelectMyProject;
      TextView tvSelectMyProject = rootView.findViewById(id);
      if (tvSelectMyProject == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      return new SelectUgcLikeFragmentBinding((ConstraintLayout) rootView, budNewLoadMore,
          budNewRefresh, rvRecommandMap, srlRecommandMap, tvSelectMyProject, tvUgcMapEmpty);
    }
    // Turns the id into its resource name, e.g. a missing tvUgcMapEmpty gives a message ending in
    // id/tvUgcMapEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
