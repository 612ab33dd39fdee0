/*
 * Holds the views of the material_store_activity layout: ten typed fields, two of which are
 * bindings built from included views, plus the ConstraintLayout root. Callers either use one of
 * two inflate overloads, which inflate the layout and then bind it, or call bind on a tree they
 * already have. bind checks the ids one after another and throws a NullPointerException naming the
 * first absent id. Otherwise it passes every found view to the private constructor.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused") public final class MaterialStoreActivityBinding implements ViewBinding {
  /**
   * Top view of the layout; returned by getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Binding of the included view found by budNewLoadMore, rather than the view itself.
   */
  @NonNull public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull public final ImageView ivMaterialSearchDelete;

  @NonNull public final ImageView ivMaterialSearchLoading;

  @NonNull public final ImageView ivUgcStoreSearchIcon;

  @NonNull public final RecyclerView rvRecommandMap;

  @NonNull public final SmartRefreshLayout srlRecommandMap;

  /**
   * The cast in bind requires the view with this id to be a TopBarLayout or a subclass of it.
   */
  @NonNull public final TopBarLayout tblMaterialStore;

  @NonNull public final TextView tvUgcMapEmpty;

  @NonNull public final TextView tvUgcStoreSearch;

  /**
   * Private: instances come only from bind, after each view is confirmed non-null.
   */
  private MaterialStoreActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull ImageView ivMaterialSearchDelete, @NonNull ImageView ivMaterialSearchLoading,
      @NonNull ImageView ivUgcStoreSearchIcon, @NonNull RecyclerView rvRecommandMap,
      @NonNull SmartRefreshLayout srlRecommandMap, @NonNull TopBarLayout tblMaterialStore,
      @NonNull TextView tvUgcMapEmpty, @NonNull TextView tvUgcStoreSearch) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivMaterialSearchDelete = ivMaterialSearchDelete;
    this.ivMaterialSearchLoading = ivMaterialSearchLoading;
    this.ivUgcStoreSearchIcon = ivUgcStoreSearchIcon;
    this.rvRecommandMap = rvRecommandMap;
    this.srlRecommandMap = srlRecommandMap;
    this.tblMaterialStore = tblMaterialStore;
    this.tvUgcMapEmpty = tvUgcMapEmpty;
    this.tvUgcStoreSearch = tvUgcStoreSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root; a given parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.material_store_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing view throws after the tree may already be in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MaterialStoreActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which is the failing one when the block is left
    // early.
    int id;
    // Any null lookup breaks out of this block. For instance, if tblMaterialStore is missing,
    // seven lookups have succeeded and both nested bindings are built, yet nothing is returned and
    // id is R.id.tblMaterialStore.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Built immediately after its view is found, so this nested bind call runs before the
      // remaining ids are checked.
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.ivMaterialSearchDelete;
      ImageView ivMaterialSearchDelete = (ImageView) rootView.findViewById(id);
      if (ivMaterialSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivMaterialSearchLoading;
      ImageView ivMaterialSearchLoading = (ImageView) rootView.findViewById(id);
      if (ivMaterialSearchLoading == null) {
        break missingId;
      }

      id = R.id.ivUgcStoreSearchIcon;
      ImageView ivUgcStoreSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivUgcStoreSearchIcon == null) {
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

      id = R.id.tblMaterialStore;
      // The type is checked only by the cast, at run time; a view of another type here throws
      // ClassCastException.
      TopBarLayout tblMaterialStore = (TopBarLayout) rootView.findViewById(id);
      if (tblMaterialStore == null) {
        break missingId;
      }

      id = R.id.tvUgcMapEmpty;
      TextView tvUgcMapEmpty = (TextView) rootView.findViewById(id);
      if (tvUgcMapEmpty == null) {
        break missingId;
      }

      id = R.id.tvUgcStoreSearch;
      TextView tvUgcStoreSearch = (TextView) rootView.findViewById(id);
      if (tvUgcStoreSearch == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new MaterialStoreActivityBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, ivMaterialSearchDelete, ivMaterialSearchLoading, ivUgcStoreSearchIcon,
          rvRecommandMap, srlRecommandMap, tblMaterialStore, tvUgcMapEmpty, tvUgcStoreSearch);
    }
    // getResourceName maps the numeric id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
