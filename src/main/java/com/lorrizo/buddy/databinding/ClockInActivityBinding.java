/*
 * Binds the clock_in_activity layout to typed fields: a refresh container, its list, the
 * empty-state text, a title and a back image. Both inflate overloads end in bind. bind resolves
 * each id in order and wraps the two included refresh layouts in their dark-variant bindings. It
 * constructs the instance only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ClockInActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the category screen, this binding wraps the include in the Dark binding class. The
   * layout included under this id must therefore be the one that class expects.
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
   * This is an app-specific TextView subclass, so the id must resolve to that class at runtime,
   * not just to any TextView.
   */
  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  private ClockInActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull ImageView ivClockInBack,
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

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.clock_in_activity, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding before continuing, so the include's inner
      // views are resolved at this point in the sequence.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Both the refresh header and the footer come from includes, so the two are bound the same
      // way: find the include's root, then bind it.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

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
      // The generic findViewById result is cast to CustomStrokeTextView on assignment. A plain
      // TextView under this id would throw ClassCastException rather than break out.
      CustomStrokeTextView tvClockInTitle = rootView.findViewById(id);
      if (tvClockInTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Otherwise construction fails
      // after all lookups have passed.
      return new ClockInActivityBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, ivClockInBack, rvClockIn, srlClockIn, tvClockEmpty,
          tvClockInTitle);
    }
    // Reached only by a break, with id left at the failed lookup. The resource name makes the
    // message point to the exact entry, for example id/tvClockEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
