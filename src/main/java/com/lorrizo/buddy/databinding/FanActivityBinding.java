/*
 * Gives typed access to the fan_activity layout, including two included layouts that are wrapped
 * in their own bindings. inflate builds the tree and passes its root to bind. bind checks each id
 * in order, turns the two included roots into nested bindings, and only then constructs the
 * instance, so every field is set. A missing id ends with a NullPointerException naming it, and
 * the root must be a ConstraintLayout.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view: it wraps the included layout found under the budNewLoadMore id.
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
  public final TopBarLayout tblFan;

  @NonNull
  public final TextView tvFanEmpty;

  private FanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvFan,
      @NonNull SmartRefreshLayout srlFan, @NonNull TopBarLayout tblFan,
      @NonNull TextView tvFanEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvFan = rvFan;
    this.srlFan = srlFan;
    this.tblFan = tblFan;
    this.tvFanEmpty = tvFanEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent. Attaching is done
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id in this order
    // that was not found.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The included root is wrapped right after it is found. Any failure inside this nested bind
      // call happens before rvFan and the later ids are searched.
      BudNewRefreshLayoutBottomBinding budNewLoadMore1 = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same pattern as the load-more include. Its nested binding is stored, not the raw view.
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

      id = R.id.tblFan;
      TopBarLayout tblFan = rootView.findViewById(id);
      if (tblFan == null) {
        break missingId;
      }

      id = R.id.tvFanEmpty;
      TextView tvFanEmpty = rootView.findViewById(id);
      if (tvFanEmpty == null) {
        break missingId;
      }

      // Only reached once every lookup and both nested binds have succeeded. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FanActivityBinding((ConstraintLayout) rootView, budNewLoadMore1, budNewRefresh1,
          rvFan, srlFan, tblFan, tvFanEmpty);
    }
    // getResourceName turns the id into its full name for the message, so a missing view is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
