/*
 * Binds the youth_mode_main_activity layout, which holds a SmartRefreshLayout, a RecyclerView,
 * plain and stroke text views, a ConstraintLayout and two nested layouts. For each nested layout,
 * bind first finds the including view by id, then passes it to that layout's own bind and keeps
 * the result, so inner views are reached through those binding fields. The remaining children are
 * direct lookups, and the holder is built only once all eight succeed.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class YouthModeMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a binding over an included layout; its own fields expose that layout's
   * children.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final CustomStrokeTextView quitYouthModeBtn;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvUgcMapEmpty;

  @NonNull
  public final CustomStrokeTextView youthModeMainTitle;

  private YouthModeMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh,
      @NonNull CustomStrokeTextView quitYouthModeBtn, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull ConstraintLayout topView,
      @NonNull TextView tvUgcMapEmpty, @NonNull CustomStrokeTextView youthModeMainTitle) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.quitYouthModeBtn = quitYouthModeBtn;
    this.rvRecommandMap = rvRecommandMap;
    this.srlRecommandMap = srlRecommandMap;
    this.topView = topView;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
    this.youthModeMainTitle = youthModeMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouthModeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouthModeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.youth_mode_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouthModeMainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // Found as a plain View because only the nested binding needs its concrete type.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws surfaces before any
      // missing view further down is checked.
      BudNewRefreshLayoutBottomBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same two-step pattern: look up the include id, then bind the included layout.
      BudNewRefreshLayoutBinding budNewRefreshBinding = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.quitYouthModeBtn;
      CustomStrokeTextView quitYouthModeBtn = rootView.findViewById(id);
      if (quitYouthModeBtn == null) {
        break missingId;
      }

      // From here on each lookup is direct, and id still tracks the view being searched.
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

      id = R.id.topView;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      id = R.id.youthModeMainTitle;
      CustomStrokeTextView youthModeMainTitle = rootView.findViewById(id);
      if (youthModeMainTitle == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the constructor.
      return new YouthModeMainActivityBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, quitYouthModeBtn, rvRecommandMap, srlRecommandMap, topView,
          tvUgcMapEmpty, youthModeMainTitle);
    }
    // For example, if srlRecommandMap is absent, the two nested bindings and the next two views
    // succeed, and id names srlRecommandMap in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
