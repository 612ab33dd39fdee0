/*
 * Binds a clock-in list screen: a back button, title, empty-state text, a RecyclerView inside a
 * SmartRefreshLayout, and two included header and footer layouts. inflate creates the layout
 * unattached and passes it to bind. bind looks up each view in order, wraps the two included
 * layouts in their own binding classes, and throws a NullPointerException naming the first missing
 * id.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectClockInActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included footer layout; its children are reached through this nested binding, not
   * directly from here.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final SmartRefreshLayout srlClockIn;

  @NonNull
  public final TextView tvClockEmpty;

  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  private SelectClockInActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull ImageView ivClockInBack,
      @NonNull RecyclerView rvClockIn, @NonNull SmartRefreshLayout srlClockIn,
      @NonNull TextView tvClockEmpty, @NonNull CustomStrokeTextView tvClockInTitle) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivClockInBack = ivClockInBack;
    this.rvClockIn = rvClockIn;
    this.srlClockIn = srlClockIn;
    this.tvClockEmpty = tvClockEmpty;
    this.tvClockInTitle = tvClockInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClockInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClockInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.select_clock_in_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClockInActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // The included layout is found as a plain View by its include id and then handed to its own
      // bind, which checks that layout's children. A missing child there throws from the nested
      // bind with that child's id, before any later view here is checked.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding budNewLoadMore1 = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same pattern for the header layout: the lookup here only proves the container exists, and
      // the nested bind validates its contents.
      BudNewRefreshLayoutBinding budNewRefresh1 = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.ivClockInBack;
      ImageView ivClockInBack = rootView.findViewById(id);
      if (ivClockInBack == null) {
        break missingId;
      }

      id = R.id.rvClockIn;
      RecyclerView rvClockIn = rootView.findViewById(id);
      if (rvClockIn == null) {
        break missingId;
      }

      id = R.id.srlClockIn;
      SmartRefreshLayout srlClockIn = rootView.findViewById(id);
      if (srlClockIn == null) {
        break missingId;
      }

      id = R.id.tvClockEmpty;
      TextView tvClockEmpty = rootView.findViewById(id);
      if (tvClockEmpty == null) {
        break missingId;
      }

      id = R.id.tvClockInTitle;
      CustomStrokeTextView tvClockInTitle = rootView.findViewById(id);
      if (tvClockInTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new SelectClockInActivityBinding((ConstraintLayout) rootView, budNewLoadMore1,
          budNewRefresh1, ivClockInBack, rvClockIn, srlClockIn, tvClockEmpty, tvClockInTitle);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
