/*
 * Binds the material_change_order_activity layout: nine direct views plus two included
 * sub-layouts, each wrapped in its own binding, under a ConstraintLayout root. The inflate
 * overloads create the tree and hand its root to bind. bind runs the lookups top to bottom and
 * binds each included layout as soon as its container is found. It returns an instance only after
 * all eleven entries resolve; otherwise it throws with the first missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MaterialChangeOrderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; the included layout's root is reached through this
   * binding's own getRoot.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final CustomStrokeTextView confrimOrder;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final CustomStrokeTextView managerEmpty;

  @NonNull
  public final ImageView managerMaterialBack;

  @NonNull
  public final CustomStrokeTextView managerMaterialCenterText;

  @NonNull
  public final RelativeLayout managerMaterialTopView;

  @NonNull
  public final RecyclerView rvManagerMaterial;

  @NonNull
  public final SmartRefreshLayout srlManagerMaterial;

  @NonNull
  public final CardView topCardView;

  /**
   * Private, so instances come only from bind; the three CustomStrokeTextView parameters are
   * adjacent or near each other, so their order must match what bind passes.
   */
  private MaterialChangeOrderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh,
      @NonNull CustomStrokeTextView confrimOrder, @NonNull ImageView deleteBtn,
      @NonNull CustomStrokeTextView managerEmpty, @NonNull ImageView managerMaterialBack,
      @NonNull CustomStrokeTextView managerMaterialCenterText,
      @NonNull RelativeLayout managerMaterialTopView, @NonNull RecyclerView rvManagerMaterial,
      @NonNull SmartRefreshLayout srlManagerMaterial, @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.confrimOrder = confrimOrder;
    this.deleteBtn = deleteBtn;
    this.managerEmpty = managerEmpty;
    this.managerMaterialBack = managerMaterialBack;
    this.managerMaterialCenterText = managerMaterialCenterText;
    this.managerMaterialTopView = managerMaterialTopView;
    this.rvManagerMaterial = rvManagerMaterial;
    this.srlManagerMaterial = srlManagerMaterial;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialChangeOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialChangeOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and addView follows, so the value passed to bind is always the
    // inflated root, with the parent supplying only layout params.
    View root = inflater.inflate(R.layout.material_change_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialChangeOrderActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // Looked up as a plain View because the field stores a binding; the found view becomes the
      // root of BudNewRefreshLayoutBottomBinding.bind on the next step.
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked, so an exception it throws propagates
      // out of this method and the remaining lookups never run.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same two-step pattern as budNewLoadMore: the container must exist for the break check to
      // pass, and then its own binding is built from it before the next lookup.
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.confrimOrder;
      CustomStrokeTextView confrimOrder = rootView.findViewById(id);
      if (confrimOrder == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.managerEmpty;
      CustomStrokeTextView managerEmpty = rootView.findViewById(id);
      if (managerEmpty == null) {
        break missingId;
      }

      id = R.id.managerMaterialBack;
      ImageView managerMaterialBack = rootView.findViewById(id);
      if (managerMaterialBack == null) {
        break missingId;
      }

      id = R.id.managerMaterialCenterText;
      CustomStrokeTextView managerMaterialCenterText = rootView.findViewById(id);
      if (managerMaterialCenterText == null) {
        break missingId;
      }

      id = R.id.managerMaterialTopView;
      RelativeLayout managerMaterialTopView = rootView.findViewById(id);
      if (managerMaterialTopView == null) {
        break missingId;
      }

      id = R.id.rvManagerMaterial;
      RecyclerView rvManagerMaterial = rootView.findViewById(id);
      if (rvManagerMaterial == null) {
        break missingId;
      }

      id = R.id.srlManagerMaterial;
      // The assignment casts to the library's SmartRefreshLayout class; a different view class
      // with this id throws ClassCastException instead of breaking to the missing-id path.
      SmartRefreshLayout srlManagerMaterial = rootView.findViewById(id);
      if (srlManagerMaterial == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      // The nested bindings, not the raw container views, are passed to the constructor; the root
      // must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MaterialChangeOrderActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, confrimOrder, deleteBtn, managerEmpty,
          managerMaterialBack, managerMaterialCenterText, managerMaterialTopView, rvManagerMaterial,
          srlManagerMaterial, topCardView);
    }
    // id is the value set just before the failed lookup, so an included layout whose container is
    // absent is reported by its container id, budNewLoadMore or budNewRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
