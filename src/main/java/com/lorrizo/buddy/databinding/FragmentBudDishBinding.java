/*
 * Holds typed references to the views of the fragment_bud_dish layout: a RecyclerView, a
 * SmartRefreshLayout and a TopBarLayout under a ConstraintLayout root. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks each view up by id and calls the
 * private constructor only when all three were found, so every instance carries non-null fields.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBudDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBudDish;

  @NonNull
  public final SmartRefreshLayout srlDish;

  @NonNull
  public final TopBarLayout tblDish;

  /**
   * Private, so bind is the only way an instance is created, and every argument has already passed
   * a null check.
   */
  private FragmentBudDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBudDish, @NonNull SmartRefreshLayout srlDish,
      @NonNull TopBarLayout tblDish) {
    this.rootView = rootView;
    this.rvBudDish = rvBudDish;
    this.srlDish = srlDish;
    this.tblDish = tblDish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs. parent then only supplies layout params, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bud_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudDishBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.rv_bud_dish;
      RecyclerView rvBudDish = rootView.findViewById(id);
      if (rvBudDish == null) {
        break missingId;
      }

      id = R.id.srl_dish;
      SmartRefreshLayout srlDish = rootView.findViewById(id);
      if (srlDish == null) {
        break missingId;
      }

      id = R.id.tbl_dish;
      TopBarLayout tblDish = rootView.findViewById(id);
      if (tblDish == null) {
        break missingId;
      }

      return new FragmentBudDishBinding((ConstraintLayout) rootView, rvBudDish, srlDish, tblDish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
