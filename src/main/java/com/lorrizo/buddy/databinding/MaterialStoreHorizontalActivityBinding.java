/*
 * Gives typed access to the views of the material_store_horizontal_activity layout: a search field
 * with its icon, delete and loading images, a back image, a title, a refreshable list and an
 * empty-state text. inflate parses the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind looks up all eleven child views in a fixed order and turns the
 * refresh header and footer into nested dark-variant bindings. It either returns a fully populated
 * instance or throws with the name of the first view it could not find. Instances come only from
 * bind, and all public fields are final.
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

public final class MaterialStoreHorizontalActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, so a binding built by inflate owns the
   * newly inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final EditText edtUgcStoreSearch;

  @NonNull
  public final ImageView ivMaterialDetailHorBack;

  @NonNull
  public final ImageView ivMaterialSearchDelete;

  @NonNull
  public final ImageView ivMaterialSearchLoading;

  @NonNull
  public final ImageView ivUgcStoreSearchIcon;

  @NonNull
  public final RecyclerView rvMaterialStore;

  @NonNull
  public final SmartRefreshLayout srlMaterialStore;

  @NonNull
  public final TextView tvMaterialDetailTitle;

  @NonNull
  public final TextView tvMaterialEmpty;

  private MaterialStoreHorizontalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull EditText edtUgcStoreSearch,
      @NonNull ImageView ivMaterialDetailHorBack, @NonNull ImageView ivMaterialSearchDelete,
      @NonNull ImageView ivMaterialSearchLoading, @NonNull ImageView ivUgcStoreSearchIcon,
      @NonNull RecyclerView rvMaterialStore, @NonNull SmartRefreshLayout srlMaterialStore,
      @NonNull TextView tvMaterialDetailTitle, @NonNull TextView tvMaterialEmpty) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.edtUgcStoreSearch = edtUgcStoreSearch;
    this.ivMaterialDetailHorBack = ivMaterialDetailHorBack;
    this.ivMaterialSearchDelete = ivMaterialSearchDelete;
    this.ivMaterialSearchLoading = ivMaterialSearchLoading;
    this.ivUgcStoreSearchIcon = ivUgcStoreSearchIcon;
    this.rvMaterialStore = rvMaterialStore;
    this.srlMaterialStore = srlMaterialStore;
    this.tvMaterialDetailTitle = tvMaterialDetailTitle;
    this.tvMaterialEmpty = tvMaterialEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialStoreHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps whatever layout params the
    // layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialStoreHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps one code path for both cases. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.material_store_horizontal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialStoreHorizontalActivityBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // A break from any lookup lands on the throw after this block. The normal path leaves only
    // through the return inside it.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The footer view is wrapped by its dark binding before the next lookup, so its own child
      // views are resolved at this point.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same as the footer: the header view becomes a nested dark binding rather than being stored
      // as a plain View.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.edtUgcStoreSearch;
      // findViewById infers its type from the assignment, so a view with this ID that is not an
      // EditText fails with ClassCastException rather than returning null.
      EditText edtUgcStoreSearch = rootView.findViewById(id);
      if (edtUgcStoreSearch == null) {
        break missingId;
      }

      id = R.id.ivMaterialDetailHorBack;
      ImageView ivMaterialDetailHorBack = rootView.findViewById(id);
      if (ivMaterialDetailHorBack == null) {
        break missingId;
      }

      id = R.id.ivMaterialSearchDelete;
      ImageView ivMaterialSearchDelete = rootView.findViewById(id);
      if (ivMaterialSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivMaterialSearchLoading;
      ImageView ivMaterialSearchLoading = rootView.findViewById(id);
      if (ivMaterialSearchLoading == null) {
        break missingId;
      }

      id = R.id.ivUgcStoreSearchIcon;
      ImageView ivUgcStoreSearchIcon = rootView.findViewById(id);
      if (ivUgcStoreSearchIcon == null) {
        break missingId;
      }

      id = R.id.rvMaterialStore;
      RecyclerView rvMaterialStore = rootView.findViewById(id);
      if (rvMaterialStore == null) {
        break missingId;
      }

      id = R.id.srlMaterialStore;
      SmartRefreshLayout srlMaterialStore = rootView.findViewById(id);
      if (srlMaterialStore == null) {
        break missingId;
      }

      id = R.id.tvMaterialDetailTitle;
      TextView tvMaterialDetailTitle = rootView.findViewById(id);
      if (tvMaterialDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialEmpty;
      TextView tvMaterialEmpty = rootView.findViewById(id);
      if (tvMaterialEmpty == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several parameters
      // share a type (four ImageViews, two TextViews) and a swap would still compile.
      return new MaterialStoreHorizontalActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, edtUgcStoreSearch, ivMaterialDetailHorBack,
          ivMaterialSearchDelete, ivMaterialSearchLoading, ivUgcStoreSearchIcon, rvMaterialStore,
          srlMaterialStore, tvMaterialDetailTitle, tvMaterialEmpty);
    }
    // The ID left in id is turned into its resource name. For example, if rvMaterialStore is
    // absent, the message ends with id/rvMaterialStore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
