/*
 * Holds typed references to the views of one inflated layout, so callers skip repeated
 * findViewById calls and casts. Both inflate methods produce the root view and pass it to bind.
 * bind looks up each required child by id in a fixed order, wraps the two included sub-layouts in
 * their own binding classes, and hands everything to the private constructor. A missing child ends
 * binding with a NullPointerException that names the resource, so a half-filled binding is never
 * returned.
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

public final class CollectionManagerMapListActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to this type, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding of an included sub-layout, not a view. bind finds the include by id and
   * binds it with that class, so its children are reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final ImageView collectionManagerMapBack;

  @NonNull
  public final CustomStrokeTextView collectionManagerMapCenterText;

  @NonNull
  public final RelativeLayout collectionManagerMapTopView;

  @NonNull
  public final CustomStrokeTextView collectionMapEmpty;

  @NonNull
  public final CustomStrokeTextView confrimOrder;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RecyclerView rvCollectionManagerMap;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final SmartRefreshLayout srlCollectionManagerMap;

  @NonNull
  public final CardView topCardView;

  /**
   * Private so that instances come only from bind, which calls it only after every lookup returned
   * non-null.
   */
  private CollectionManagerMapListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh,
      @NonNull ImageView collectionManagerMapBack,
      @NonNull CustomStrokeTextView collectionManagerMapCenterText,
      @NonNull RelativeLayout collectionManagerMapTopView,
      @NonNull CustomStrokeTextView collectionMapEmpty,
      @NonNull CustomStrokeTextView confrimOrder, @NonNull ImageView deleteBtn,
      @NonNull RecyclerView rvCollectionManagerMap, @NonNull ImageView setting,
      @NonNull SmartRefreshLayout srlCollectionManagerMap, @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.collectionManagerMapBack = collectionManagerMapBack;
    this.collectionManagerMapCenterText = collectionManagerMapCenterText;
    this.collectionManagerMapTopView = collectionManagerMapTopView;
    this.collectionMapEmpty = collectionMapEmpty;
    this.confrimOrder = confrimOrder;
    this.deleteBtn = deleteBtn;
    this.rvCollectionManagerMap = rvCollectionManagerMap;
    this.setting = setting;
    this.srlCollectionManagerMap = srlCollectionManagerMap;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionManagerMapListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionManagerMapListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below; passing parent still
    // lets the inflater build layout params for the root. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.collection_manager_map_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionManagerMapListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block used as the single failure exit. Each missing view breaks out with id left at
    // the failing lookup. The success path returns from inside, so the statements after the block
    // run only on failure.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the next id is checked.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.collectionManagerMapBack;
      ImageView collectionManagerMapBack = rootView.findViewById(id);
      if (collectionManagerMapBack == null) {
        break missingId;
      }

      id = R.id.collectionManagerMapCenterText;
      CustomStrokeTextView collectionManagerMapCenterText = rootView.findViewById(id);
      if (collectionManagerMapCenterText == null) {
        break missingId;
      }

      id = R.id.collectionManagerMapTopView;
      RelativeLayout collectionManagerMapTopView = rootView.findViewById(id);
      if (collectionManagerMapTopView == null) {
        break missingId;
      }

      id = R.id.collectionMapEmpty;
      CustomStrokeTextView collectionMapEmpty = rootView.findViewById(id);
      if (collectionMapEmpty == null) {
        break missingId;
      }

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

      id = R.id.rvCollectionManagerMap;
      RecyclerView rvCollectionManagerMap = rootView.findViewById(id);
      if (rvCollectionManagerMap == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.srlCollectionManagerMap;
      SmartRefreshLayout srlCollectionManagerMap = rootView.findViewById(id);
      if (srlCollectionManagerMap == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CollectionManagerMapListActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, collectionManagerMapBack,
          collectionManagerMapCenterText, collectionManagerMapTopView, collectionMapEmpty,
          confrimOrder, deleteBtn, rvCollectionManagerMap, setting, srlCollectionManagerMap,
          topCardView);
    }
    // Example: if no view has id setting, the nine earlier lookups succeed and id stays at
    // R.id.setting. The message then ends with the full resource name whose entry part is
    // id/setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
