/*
 * Binds the booked_event_list_fragment layout: a ConstraintLayout root holding an empty-state text
 * view, a list, a SmartRefreshLayout and two included sub-layouts. The included parts are exposed
 * as their own binding objects, BudNewRefreshLayoutBottomBinding and BudNewRefreshLayoutBinding,
 * rather than as raw views. inflate creates the tree and calls bind. bind resolves the plain views
 * by id and passes each included root to that sub-layout's bind.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BookedEventListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView emptyTextView;

  /**
   * A child binding, not a View. Its own fields give access to the included layout's views.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding eventLoadMore;

  @NonNull
  public final RecyclerView myEventListRecyclerview;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private BookedEventListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView emptyTextView,
      @NonNull BudNewRefreshLayoutBottomBinding eventLoadMore,
      @NonNull RecyclerView myEventListRecyclerview, @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.eventLoadMore = eventLoadMore;
    this.myEventListRecyclerview = myEventListRecyclerview;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedEventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedEventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind casts below. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.booked_event_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedEventListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. Each stores its id first, so the error path names the first
    // missing view, and the ones after it are not searched.
    missingId: {
      id = R.id.empty_text_view;
      CustomStrokeTextView emptyTextView = rootView.findViewById(R.id.empty_text_view);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.eventLoadMore;
      // The include's root is found as a plain View, and its own bind then resolves its children.
      // If that inner bind finds a child missing, it throws its own exception here, before
      // myEventListRecyclerview and the later ids are checked.
      View eventLoadMore = rootView.findViewById(R.id.eventLoadMore);
      if (eventLoadMore == null) {
        break missingId;
      }
      // Built at once, so both include levels are checked in one pass. A failure in the included
      // layout is reported with that layout's id, not with eventLoadMore.
      BudNewRefreshLayoutBottomBinding binding_eventLoadMore = BudNewRefreshLayoutBottomBinding.bind(eventLoadMore);

      id = R.id.myEventListRecyclerview;
      RecyclerView myEventListRecyclerview = rootView.findViewById(R.id.myEventListRecyclerview);
      if (myEventListRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }
      // Same two-step pattern as eventLoadMore: the outer id must exist, then
      // BudNewRefreshLayoutBinding.bind checks the views inside it.
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The child binding objects are stored in place of the include root views. The cast requires
      // rootView to be a ConstraintLayout.
      return new BookedEventListFragmentBinding((ConstraintLayout) rootView, emptyTextView,
          binding_eventLoadMore, myEventListRecyclerview, binding_refresh, smartRefreshLayout);
    }
    // Reached only through a break in this method. Exceptions from the nested bind calls pass
    // through without reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
