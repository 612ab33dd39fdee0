/*
 * Binds the material publish screen layout, with a ConstraintLayout root, to typed fields for a
 * list, a SmartRefreshLayout, two text views and two nested bindings. inflate builds the tree,
 * optionally attaches it, and then calls bind. For the two included blocks, bind finds the
 * included root by id and wraps it with the nested binding class's own bind. The outer binding
 * therefore stores those wrappers, not the raw views. If a lookup fails, bind throws
 * NullPointerException with the missing resource name.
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

public final class MaterialPublishFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included load-more block, built from the view found under the
   * id budNewLoadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvRecommandMap;

  @NonNull
  public final SmartRefreshLayout srlRecommandMap;

  @NonNull
  public final TextView tvPublishGoToStore;

  @NonNull
  public final TextView tvUgcMapEmpty;

  private MaterialPublishFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull TextView tvPublishGoToStore,
      @NonNull TextView tvUgcMapEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvRecommandMap = rvRecommandMap;
    this.srlRecommandMap = srlRecommandMap;
    this.tvPublishGoToStore = tvPublishGoToStore;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPublishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPublishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the LayoutParams,
    // and addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.material_publish_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPublishFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Looked up as a plain View because only its id is checked here; its inner views are handled
      // by the nested bind on the next statement.
      View budNewLoadMore = rootView.findViewById(R.id.budNewLoadMore);
      if (budNewLoadMore == null) {
        id = R.id.budNewLoadMore;
        break missingId;
      }
      // The nested bind runs before the later lookups, so this wrapper is built as soon as its
      // root is found.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      View budNewRefresh = rootView.findViewById(R.id.budNewRefresh);
      if (budNewRefresh == null) {
        id = R.id.budNewRefresh;
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      // If the nested blocks bind but this list is missing, the error names rvRecommandMap, since
      // later ids are not checked after the first break.
      RecyclerView rvRecommandMap = rootView.findViewById(R.id.rvRecommandMap);
      if (rvRecommandMap == null) {
        id = R.id.rvRecommandMap;
        break missingId;
      }

      SmartRefreshLayout srlRecommandMap = rootView.findViewById(R.id.srlRecommandMap);
      if (srlRecommandMap == null) {
        id = R.id.srlRecommandMap;
        break missingId;
      }

      TextView tvPublishGoToStore = rootView.findViewById(R.id.tvPublishGoToStore);
      if (tvPublishGoToStore == null) {
        id = R.id.tvPublishGoToStore;
        break missingId;
      }

      TextView tvUgcMapEmpty = rootView.findViewById(R.id.tvUgcMapEmpty);
      if (tvUgcMapEmpty == null) {
        id = R.id.tvUgcMapEmpty;
        break missingId;
      }

      // The cast is done only here, after every lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new MaterialPublishFragmentBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, rvRecommandMap, srlRecommandMap,
          tvPublishGoToStore, tvUgcMapEmpty);
    }
    // Runs only after a break, and id is the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
