/*
 * Binds a follow-selection list screen: a RecyclerView inside a SmartRefreshLayout, an empty-state
 * text, a title text, and two included refresh header and footer layouts. inflate creates the
 * layout unattached and calls bind. bind checks each view in a fixed order, wraps the included
 * layouts in their own bindings, and throws for the first missing id. On success, every field is
 * non-null.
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

public final class SelectFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included footer; its inner views are accessed through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final SmartRefreshLayout srlFan;

  @NonNull
  public final TextView tvFanEmpty;

  @NonNull
  public final TextView tvSelectFollow;

  private SelectFollowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvFan,
      @NonNull SmartRefreshLayout srlFan, @NonNull TextView tvFanEmpty,
      @NonNull TextView tvSelectFollow) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvFan = rvFan;
    this.srlFan = srlFan;
    this.tvFanEmpty = tvFanEmpty;
    this.tvSelectFollow = tvSelectFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.select_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFollowFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // The include container is looked up as a plain View. Its own bind then checks that layout's
      // children and can throw before the later lookups here run.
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
      // The header include follows the same two-step lookup: find the container, then let its
      // binding validate the contents.
      BudNewRefreshLayoutBinding budNewRefresh1 = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.rvFan;
      RecyclerView rvFan = rootView.findViewById(id);
      if (rvFan == null) {
        break missingId;
      }

      id = R.id.srlFan;
      SmartRefreshLayout srlFan = rootView.findViewById(id);
      if (srlFan == null) {
        break missingId;
      }

      // Lookups continue in declaration order; the first null is the one named in the exception.
      id = R.id.tvFanEmpty;
      TextView tvFanEmpty = rootView.findViewById(id);
      if (tvFanEmpty == null) {
        break missingId;
      }

      id = R.id.tvSelectFollow;
      TextView tvSelectFollow = rootView.findViewById(id);
      if (tvSelectFollow == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new SelectFollowFragmentBinding((ConstraintLayout) rootView, budNewLoadMore1,
          budNewRefresh1, rvFan, srlFan, tvFanEmpty, tvSelectFollow);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
