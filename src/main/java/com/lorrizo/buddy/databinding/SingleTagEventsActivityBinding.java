/*
 * Collects the views of the single_tag_events_activity layout, including two included sub-layouts
 * that are wrapped in their own binding classes. inflate creates the tree and delegates to bind.
 * bind looks up each required ID; at the two include points it finds the included root and passes
 * it to that include's own bind before continuing. Every lookup must succeed before the
 * constructor runs, so a returned binding has no null fields.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SingleTagEventsActivityBinding implements ViewBinding {
  /**
   * Root of the activity layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView emptyTextView;

  /**
   * Holds the binding built from the view with ID eventLoadMore, not the view itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding eventLoadMore;

  @NonNull
  public final ImageView eventPreLoadingImg;

  @NonNull
  public final RecyclerView myEventListRecyclerview;

  /**
   * Like eventLoadMore, this is a nested binding, here built from the view with ID refresh.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final ImageView singleTagEventsBack;

  @NonNull
  public final TextView singleTagEventsCenterText;

  @NonNull
  public final RelativeLayout singleTagEventsTopView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private SingleTagEventsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView emptyTextView,
      @NonNull BudNewRefreshLayoutBottomBinding eventLoadMore,
      @NonNull ImageView eventPreLoadingImg, @NonNull RecyclerView myEventListRecyclerview,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull ImageView singleTagEventsBack,
      @NonNull TextView singleTagEventsCenterText, @NonNull RelativeLayout singleTagEventsTopView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.eventLoadMore = eventLoadMore;
    this.eventPreLoadingImg = eventPreLoadingImg;
    this.myEventListRecyclerview = myEventListRecyclerview;
    this.refresh = refresh;
    this.singleTagEventsBack = singleTagEventsBack;
    this.singleTagEventsCenterText = singleTagEventsCenterText;
    this.singleTagEventsTopView = singleTagEventsTopView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTagEventsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent. The caller must attach getRoot() itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTagEventsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params sized for parent, yet
    // still returns the layout root that bind needs. addView then attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.single_tag_events_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTagEventsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block exits early on the first null lookup, leaving id set to the failed ID for
    // the message after the block.
    missingId: {
      id = R.id.emptyTextView;
      CustomStrokeTextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.eventLoadMore;
      // Looked up as a plain View because the include's contents are typed by its own binding. The
      // null check here only covers the include itself.
      View eventLoadMore = rootView.findViewById(id);
      if (eventLoadMore == null) {
        break missingId;
      }
      // This method's missing-view message covers only the IDs checked here. The contents of the
      // included layout are left to this nested bind call, which runs before any later lookup.
      BudNewRefreshLayoutBottomBinding binding_eventLoadMore = BudNewRefreshLayoutBottomBinding.bind(eventLoadMore);

      id = R.id.eventPreLoadingImg;
      ImageView eventPreLoadingImg = rootView.findViewById(id);
      if (eventPreLoadingImg == null) {
        break missingId;
      }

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
      // Same pattern as eventLoadMore: the refresh include is checked for presence and then
      // wrapped.
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.singleTagEventsBack;
      ImageView singleTagEventsBack = rootView.findViewById(id);
      if (singleTagEventsBack == null) {
        break missingId;
      }

      id = R.id.singleTagEventsCenterText;
      TextView singleTagEventsCenterText = rootView.findViewById(id);
      if (singleTagEventsCenterText == null) {
        break missingId;
      }

      id = R.id.singleTagEventsTopView;
      RelativeLayout singleTagEventsTopView = rootView.findViewById(id);
      if (singleTagEventsTopView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SingleTagEventsActivityBinding((ConstraintLayout) rootView, emptyTextView,
          binding_eventLoadMore, eventPreLoadingImg, myEventListRecyclerview, binding_refresh,
          singleTagEventsBack, singleTagEventsCenterText, singleTagEventsTopView, smartRefreshLayout
          );
    }
    // Example: if myEventListRecyclerview is absent, the three lookups before it succeed, id holds
    // R.id.myEventListRecyclerview, and that name appears in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
