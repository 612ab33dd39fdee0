/*
 * Binds the select_status_photo_activity layout: two included refresh views become nested
 * bindings, and six other children become typed fields. The inflate overloads create the tree and
 * pass its root to bind. bind resolves each child in order and stops at the first missing one with
 * a NullPointerException naming it. Otherwise it constructs the binding through the private
 * constructor.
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

public final class SelectStatusPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding created from the included load-more view, not the view; its children are
   * reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final SmartRefreshLayout srlClockIn;

  @NonNull
  public final TextView tvClockEmpty;

  /**
   * Typed as CustomStrokeTextView, so the layout must declare that class or a subclass under this
   * ID, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  @NonNull
  public final TextView tvSelectPhotoConfirm;

  private SelectStatusPhotoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull ImageView ivClockInBack,
      @NonNull RecyclerView rvClockIn, @NonNull SmartRefreshLayout srlClockIn,
      @NonNull TextView tvClockEmpty, @NonNull CustomStrokeTextView tvClockInTitle,
      @NonNull TextView tvSelectPhotoConfirm) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivClockInBack = ivClockInBack;
    this.rvClockIn = rvClockIn;
    this.srlClockIn = srlClockIn;
    this.tvClockEmpty = tvClockEmpty;
    this.tvClockInTitle = tvClockInTitle;
    this.tvSelectPhotoConfirm = tvSelectPhotoConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStatusPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so it gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStatusPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. The explicit addView below does the
    // attaching, so bind always receives the inflated layout's root.
    View root = inflater.inflate(R.layout.select_status_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStatusPhotoActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind validates the included view's own children and may throw before the
      // remaining IDs in this method are checked.
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      // Plain children from here on need no nested binding and are used as found.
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

      id = R.id.tvSelectPhotoConfirm;
      TextView tvSelectPhotoConfirm = rootView.findViewById(id);
      if (tvSelectPhotoConfirm == null) {
        break missingId;
      }

      // Every child has been found by this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new SelectStatusPhotoActivityBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, ivClockInBack, rvClockIn, srlClockIn, tvClockEmpty, tvClockInTitle,
          tvSelectPhotoConfirm);
    }
    // Only reachable through break, so id names the first missing view; if only rvClockIn and
    // tvClockEmpty are absent, rvClockIn is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
