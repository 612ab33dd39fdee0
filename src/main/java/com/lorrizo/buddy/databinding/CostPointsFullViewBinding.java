/*
 * Binds cost_points_full_view, a ConstraintLayout with a background view and an included
 * cost_point layout. bind finds the include's root by its cost_point_view id and hands it to
 * CostPointBinding.bind. The nested binding is therefore built and checked before the background
 * lookup, and the outer binding exposes that nested binding rather than the raw view.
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

public final class CostPointsFullViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through it, for example
   * costPointView.tvCancel.
   */
  @NonNull
  public final CostPointBinding costPointView;

  @NonNull
  public final View vBackground;

  private CostPointsFullViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CostPointBinding costPointView, @NonNull View vBackground) {
    this.rootView = rootView;
    this.costPointView = costPointView;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostPointsFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostPointsFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cost_points_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostPointsFullViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.cost_point_view;
      View costPointView = rootView.findViewById(id);
      if (costPointView == null) {
        break missingId;
      }
      // A missing child inside the include makes CostPointBinding.bind throw with that child's
      // name, before v_background is ever checked.
      CostPointBinding binding_costPointView = CostPointBinding.bind(costPointView);

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      return new CostPointsFullViewBinding((ConstraintLayout) rootView, binding_costPointView,
          vBackground);
    }
    // Reached only when cost_point_view or v_background itself is absent; id tells which.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
