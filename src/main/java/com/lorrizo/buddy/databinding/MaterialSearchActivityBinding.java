/*
 * Wraps the view tree of the material_search_activity layout in one object whose final fields hold
 * thirteen child views, so callers reach them without their own lookups. Either inflate overload
 * builds the tree and hands it to bind, or bind takes a tree inflated elsewhere. bind finds each
 * view by its id, stops at the first one absent, and reports that view by resource name. Only when
 * every view is found does it call the private constructor. The two refresh-layout fields are not
 * raw views but binding objects made from the views found under their ids.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused") public final class MaterialSearchActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object bind received, cast to ConstraintLayout; read it
   * through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found under budNewLoadMore, not that view itself, so its
   * own children are reached through this object.
   */
  @NonNull public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull public final EditText edtMaterialSearch;

  @NonNull public final ImageView ivMaterialSearchDelete;

  @NonNull public final ImageView ivMaterialSearchIcon;

  @NonNull public final ImageView ivMaterialSearchLoading;

  @NonNull public final RecyclerView rvMaterialRecommand;

  @NonNull public final RecyclerView rvRecommandMap;

  @NonNull public final SmartRefreshLayout srlRecommandMap;

  @NonNull public final TextView tvMaterialRecommandTitle;

  @NonNull public final TextView tvMaterialSearchCancel;

  @NonNull public final TextView tvUgcMapEmpty;

  @NonNull public final View vRecommandOutside;

  /**
   * Private, so instances come only from bind after every view has been found non-null; it stores
   * the arguments as given without further checks.
   */
  private MaterialSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull EditText edtMaterialSearch,
      @NonNull ImageView ivMaterialSearchDelete, @NonNull ImageView ivMaterialSearchIcon,
      @NonNull ImageView ivMaterialSearchLoading, @NonNull RecyclerView rvMaterialRecommand,
      @NonNull RecyclerView rvRecommandMap, @NonNull SmartRefreshLayout srlRecommandMap,
      @NonNull TextView tvMaterialRecommandTitle, @NonNull TextView tvMaterialSearchCancel,
      @NonNull TextView tvUgcMapEmpty, @NonNull View vRecommandOutside) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.edtMaterialSearch = edtMaterialSearch;
    this.ivMaterialSearchDelete = ivMaterialSearchDelete;
    this.ivMaterialSearchIcon = ivMaterialSearchIcon;
    this.ivMaterialSearchLoading = ivMaterialSearchLoading;
    this.rvMaterialRecommand = rvMaterialRecommand;
    this.rvRecommandMap = rvRecommandMap;
    this.srlRecommandMap = srlRecommandMap;
    this.tvMaterialRecommandTitle = tvMaterialRecommandTitle;
    this.tvMaterialSearchCancel = tvMaterialSearchCancel;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
    this.vRecommandOutside = vRecommandOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than the
    // parent; a parent, when given, still supplies layout parameters. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.material_search_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the tree may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MaterialSearchActivityBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, it names the view whose lookup failed.
    int id;
    // A null result from any lookup leaves this labeled block, skipping the constructor and
    // falling through to the exception below. For example, if edtMaterialSearch is absent, both
    // refresh bindings have already been made but id is R.id.edtMaterialSearch when the block is
    // left.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The included view is turned into its own binding right away, so that binding's bind runs
      // before any later id is checked.
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.edtMaterialSearch;
      // The cast is checked only at run time: a view with this id that is not an EditText throws
      // ClassCastException rather than the missing-view exception.
      EditText edtMaterialSearch = (EditText) rootView.findViewById(id);
      if (edtMaterialSearch == null) {
        break missingId;
      }

      id = R.id.ivMaterialSearchDelete;
      ImageView ivMaterialSearchDelete = (ImageView) rootView.findViewById(id);
      if (ivMaterialSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivMaterialSearchIcon;
      ImageView ivMaterialSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivMaterialSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivMaterialSearchLoading;
      ImageView ivMaterialSearchLoading = (ImageView) rootView.findViewById(id);
      if (ivMaterialSearchLoading == null) {
        break missingId;
      }

      id = R.id.rvMaterialRecommand;
      RecyclerView rvMaterialRecommand = (RecyclerView) rootView.findViewById(id);
      if (rvMaterialRecommand == null) {
        break missingId;
      }

      id = R.id.rvRecommandMap;
      RecyclerView rvRecommandMap = (RecyclerView) rootView.findViewById(id);
      if (rvRecommandMap == null) {
        break missingId;
      }

      id = R.id.srlRecommandMap;
      SmartRefreshLayout srlRecommandMap = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRecommandMap == null) {
        break missingId;
      }

      id = R.id.tvMaterialRecommandTitle;
      TextView tvMaterialRecommandTitle = (TextView) rootView.findViewById(id);
      if (tvMaterialRecommandTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialSearchCancel;
      TextView tvMaterialSearchCancel = (TextView) rootView.findViewById(id);
      if (tvMaterialSearchCancel == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = (TextView) rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      id = R.id.vRecommandOutside;
      View vRecommandOutside = rootView.findViewById(id);
      if (vRecommandOutside == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new MaterialSearchActivityBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, edtMaterialSearch, ivMaterialSearchDelete, ivMaterialSearchIcon,
          ivMaterialSearchLoading, rvMaterialRecommand, rvRecommandMap, srlRecommandMap,
          tvMaterialRecommandTitle, tvMaterialSearchCancel, tvUgcMapEmpty, vRecommandOutside);
    }
    // getResourceName turns the integer id into its full name, of the form package:type/entry,
    // ending in id/edtMaterialSearch for the example above, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
