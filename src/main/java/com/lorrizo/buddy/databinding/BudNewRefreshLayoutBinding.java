/*
 * Holds the root ConstraintLayout of bud_new_refresh_layout and its single required
 * BudNewRefreshLayout child. inflate builds the layout detached, adds it to the parent only on
 * request, and passes the root to bind. bind throws a NullPointerException naming the id if the
 * child is not found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;

public final class BudNewRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayout budNrlTopView;

  private BudNewRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayout budNrlTopView) {
    this.rootView = rootView;
    this.budNrlTopView = budNrlTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.bud_new_refresh_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNewRefreshLayoutBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bud_nrl_top_view;
      // The assignment casts to BudNewRefreshLayout, so a view of another type under this id
      // throws a ClassCastException.
      BudNewRefreshLayout budNrlTopView = rootView.findViewById(id);
      if (budNrlTopView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new BudNewRefreshLayoutBinding((ConstraintLayout) rootView, budNrlTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
