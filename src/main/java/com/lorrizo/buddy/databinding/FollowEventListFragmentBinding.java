/*
 * Holds typed references to the views of the follow_event_list_fragment layout so callers need not
 * look them up by id. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves six ids under the root, wraps two of the found views in their own binding classes, and
 * builds the instance through the private constructor. getRoot then returns the root for the
 * caller to attach or display. Every field is final and set once, so a binding reflects one tree.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FollowEventListFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the passed root to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView emptyTextView;

  /**
   * Not a view but a nested binding built over the view found with id eventLoadMore, giving access
   * to that included layout's own children.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding eventLoadMore;

  @NonNull
  public final ImageView eventPreLoadingImg;

  @NonNull
  public final RecyclerView myEventListRecyclerview;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FollowEventListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView emptyTextView,
      @NonNull BudNewRefreshLayoutBottomBinding eventLoadMore,
      @NonNull ImageView eventPreLoadingImg, @NonNull RecyclerView myEventListRecyclerview,
      @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.eventLoadMore = eventLoadMore;
    this.eventPreLoadingImg = eventPreLoadingImg;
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
  public static FollowEventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowEventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching is left to
    // the check below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.follow_event_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowEventListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.emptyTextView;
      CustomStrokeTextView emptyTextView = (CustomStrokeTextView) rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.eventLoadMore;
      View eventLoadMore = rootView.findViewById(id);
      if (eventLoadMore == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining ids are
      // looked up.
      BudNewRefreshLayoutBottomBinding binding_eventLoadMore = BudNewRefreshLayoutBottomBinding.bind(eventLoadMore);

      id = R.id.eventPreLoadingImg;
      ImageView eventPreLoadingImg = (ImageView) rootView.findViewById(id);
      if (eventPreLoadingImg == null) {
        break missingId;
      }

      id = R.id.myEventListRecyclerview;
      RecyclerView myEventListRecyclerview = (RecyclerView) rootView.findViewById(id);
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
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FollowEventListFragmentBinding((ConstraintLayout) rootView, emptyTextView,
          binding_eventLoadMore, eventPreLoadingImg, myEventListRecyclerview, binding_refresh,
          smartRefreshLayout);
    }
    // Example: if emptyTextView and eventLoadMore are found but eventPreLoadingImg is not, id
    // still holds R.id.eventPreLoadingImg, so the message names that entry and the last three
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
