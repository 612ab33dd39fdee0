/*
 * Binds ring_activity: a ConstraintLayout root with eight directly found views and two included
 * sub-layouts. bind walks ten ids in order; for each include it finds the included root as a plain
 * View and immediately hands it to that layout's own binding class, so the included views are
 * reached one level down through those objects. An absent id among the ten ends binding with
 * NullPointerException naming it.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.im.NotificationWarningLayout;
import com.lorrizo.buddy.feature.ring.view.RingCategoryLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; the included views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView ivRingSelect;

  @NonNull
  public final NotificationWarningLayout nwlRing;

  @NonNull
  public final RingCategoryLayout rclRing;

  @NonNull
  public final RecyclerView rvRing;

  /**
   * Exposed only; this class registers no refresh or load-more listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout srlRing;

  @NonNull
  public final TopBarLayout tblRing;

  @NonNull
  public final TextView tvRingEmpty;

  @NonNull
  public final TextView tvRingTitle;

  private RingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull ImageView ivRingSelect,
      @NonNull NotificationWarningLayout nwlRing, @NonNull RingCategoryLayout rclRing,
      @NonNull RecyclerView rvRing, @NonNull SmartRefreshLayout srlRing,
      @NonNull TopBarLayout tblRing, @NonNull TextView tvRingEmpty, @NonNull TextView tvRingTitle) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivRingSelect = ivRingSelect;
    this.nwlRing = nwlRing;
    this.rclRing = rclRing;
    this.rvRing = rvRing;
    this.srlRing = srlRing;
    this.tblRing = tblRing;
    this.tvRingEmpty = tvRingEmpty;
    this.tvRingTitle = tvRingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ring_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // Found as a plain View because this id marks the included layout's root; its children are
      // resolved by the nested binding.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining outer ids are checked, so any error
      // it raises surfaces ahead of a later missing outer id.
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same pattern for the second include, with a different binding class, so the two nested
      // objects cannot be swapped.
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.ivRingSelect;
      ImageView ivRingSelect = rootView.findViewById(id);
      if (ivRingSelect == null) {
        break missingId;
      }

      id = R.id.nwlRing;
      // NotificationWarningLayout and the other custom classes below must match the types declared
      // for these ids, or the assignment throws ClassCastException instead of breaking out.
      NotificationWarningLayout nwlRing = rootView.findViewById(id);
      if (nwlRing == null) {
        break missingId;
      }

      id = R.id.rclRing;
      RingCategoryLayout rclRing = rootView.findViewById(id);
      if (rclRing == null) {
        break missingId;
      }

      id = R.id.rvRing;
      RecyclerView rvRing = rootView.findViewById(id);
      if (rvRing == null) {
        break missingId;
      }

      id = R.id.srlRing;
      SmartRefreshLayout srlRing = rootView.findViewById(id);
      if (srlRing == null) {
        break missingId;
      }

      id = R.id.tblRing;
      TopBarLayout tblRing = rootView.findViewById(id);
      if (tblRing == null) {
        break missingId;
      }

      id = R.id.tvRingEmpty;
      TextView tvRingEmpty = rootView.findViewById(id);
      if (tvRingEmpty == null) {
        break missingId;
      }

      // If every view exists except tvRingTitle, the nine earlier lookups and both nested binds
      // succeed, id ends as R.id.tvRingTitle, and the message names it.
      id = R.id.tvRingTitle;
      TextView tvRingTitle = rootView.findViewById(id);
      if (tvRingTitle == null) {
        break missingId;
      }

      // The two includes are passed as their binding objects, not as the Views found for them.
      return new RingActivityBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, ivRingSelect, nwlRing, rclRing, rvRing, srlRing, tblRing, tvRingEmpty,
          tvRingTitle);
    }
    // Reached only through a break, so id is the first absent id in lookup order; getResourceName
    // expands it to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
