/*
 * Binds the fragment_cardsort layout, which holds a list, a pull-to-refresh wrapper from the
 * SmartRefresh library and a top bar. A layout is inflated and then passed to bind, which resolves
 * the three ids in order. If any id is missing, bind throws with that id's name. The binding only
 * locates the views; adapter, layout manager and refresh listeners are not set anywhere in this
 * file.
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

public final class FragmentCardsortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCardsort;

  /**
   * Holds the refresh wrapper itself; it is looked up independently of rvCardsort, so the binding
   * does not depend on which of the two views contains the other.
   */
  @NonNull
  public final SmartRefreshLayout srlCardsort;

  @NonNull
  public final TopBarLayout tblCardsort;

  private FragmentCardsortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCardsort, @NonNull SmartRefreshLayout srlCardsort,
      @NonNull TopBarLayout tblCardsort) {
    this.rootView = rootView;
    this.rvCardsort = rvCardsort;
    this.srlCardsort = srlCardsort;
    this.tblCardsort = tblCardsort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's layout params; it is attached
    // separately below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_cardsort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // A view with this id but not a RecyclerView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      id = R.id.rv_cardsort;
      RecyclerView rvCardsort = rootView.findViewById(id);
      if (rvCardsort == null) {
        break missingId;
      }

      id = R.id.srl_cardsort;
      SmartRefreshLayout srlCardsort = rootView.findViewById(id);
      if (srlCardsort == null) {
        break missingId;
      }

      id = R.id.tbl_cardsort;
      TopBarLayout tblCardsort = rootView.findViewById(id);
      if (tblCardsort == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must itself be a
      // ConstraintLayout or the cast throws.
      return new FragmentCardsortBinding((ConstraintLayout) rootView, rvCardsort, srlCardsort,
          tblCardsort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
