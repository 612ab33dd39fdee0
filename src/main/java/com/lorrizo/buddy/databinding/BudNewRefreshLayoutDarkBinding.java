/*
 * Gives typed access to a layout whose constraint layout root holds one custom refresh view.
 * inflate builds the view tree and always hands it to bind. bind looks the refresh view up by id
 * and either wraps both views in a new instance or throws, naming the id it could not find.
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

public final class BudNewRefreshLayoutDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayout budNrlTopView;

  private BudNewRefreshLayoutDarkBinding(@NonNull ConstraintLayout rootView,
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
  public static BudNewRefreshLayoutDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNewRefreshLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand lets the parent supply layout params while the flag
    // alone decides attachment. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bud_new_refresh_layout_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNewRefreshLayoutDarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.bud_nrl_top_view;
      BudNewRefreshLayout budNrlTopView = rootView.findViewById(id);
      if (budNrlTopView == null) {
        break missingId;
      }

      return new BudNewRefreshLayoutDarkBinding((ConstraintLayout) rootView, budNrlTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
