/*
 * Holds typed references to the views of the my_event_list_fragment layout so callers reach them
 * without repeated lookups. Both inflate methods build the layout and pass its root to bind. bind
 * finds each required view by ID, wraps the two included sub-layouts in their own binding objects,
 * and fails with a single exception that names the first ID it cannot find. The fields are final
 * and set once, so a binding always points at the view tree it was built from.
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

/**
 * A view binding object that contains references to views defined in a layout XML file.
 */
public final class MyEventListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView emptyTextView;

  /**
   * Binding object for an included sub-layout rather than a plain view; that sub-layout's children
   * are reached through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding eventLoadMore;

  @NonNull
  public final RecyclerView myEventListRecyclerview;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private MyEventListFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static MyEventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the next step, so bind always gets this layout's own root and never the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.my_event_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEventListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id naming the missing view. The lookups run in a fixed order, and only the first
    // absence is reported.
    missingId: {
      id = R.id.emptyTextView;
      CustomStrokeTextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.eventLoadMore;
      View eventLoadMore = rootView.findViewById(id);
      if (eventLoadMore == null) {
        break missingId;
      }
      // Binding the included view runs that binding's own ID checks, which can throw before the
      // rest of this layout is searched.
      BudNewRefreshLayoutBottomBinding binding_eventLoadMore = BudNewRefreshLayoutBottomBinding.bind(eventLoadMore);

      id = R.id.myEventListRecyclerview;
      RecyclerView myEventListRecyclerview = rootView.findViewById(id);
      if (myEventListRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new MyEventListFragmentBinding((ConstraintLayout) rootView, emptyTextView,
          binding_eventLoadMore, myEventListRecyclerview, binding_refresh, smartRefreshLayout);
    }
    // getResourceName turns the numeric ID into a readable form such as
    // package:id/smartRefreshLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
