/*
 * Gives typed access to the views of one inflated layout, including two included sub-layouts held
 * as their own bindings. inflate builds the root and calls bind. bind looks up each child by id in
 * a fixed order, binds the includes as it meets them, and passes everything to the private
 * constructor. The first missing id ends binding with a NullPointerException naming it.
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

public final class CollectionMapListActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires a ConstraintLayout root because it casts to one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding collectionLoadMore;

  /**
   * The same object as rootView, not a separate child: bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout collectionMapActivityRoot;

  @NonNull
  public final ImageView collectionMapBack;

  @NonNull
  public final CustomStrokeTextView collectionMapCenterText;

  @NonNull
  public final RelativeLayout collectionMapTopView;

  @NonNull
  public final CustomStrokeTextView emptyTextView;

  @NonNull
  public final RecyclerView myCollectionRecyclerview;

  /**
   * Binding of an included sub-layout; its views are reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CardView topCardView;

  /**
   * Private; bind calls it only once all nine id lookups have succeeded.
   */
  private CollectionMapListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding collectionLoadMore,
      @NonNull ConstraintLayout collectionMapActivityRoot, @NonNull ImageView collectionMapBack,
      @NonNull CustomStrokeTextView collectionMapCenterText,
      @NonNull RelativeLayout collectionMapTopView, @NonNull CustomStrokeTextView emptyTextView,
      @NonNull RecyclerView myCollectionRecyclerview, @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.collectionLoadMore = collectionLoadMore;
    this.collectionMapActivityRoot = collectionMapActivityRoot;
    this.collectionMapBack = collectionMapBack;
    this.collectionMapCenterText = collectionMapCenterText;
    this.collectionMapTopView = collectionMapTopView;
    this.emptyTextView = emptyTextView;
    this.myCollectionRecyclerview = myCollectionRecyclerview;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionMapListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionMapListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches with addView only on request. A true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.collection_map_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionMapListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every missing view breaks out of this block with id holding its id. Success returns inside,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.collectionLoadMore;
      View collectionLoadMore = rootView.findViewById(id);
      if (collectionLoadMore == null) {
        break missingId;
      }
      // Bound immediately, before any further lookup.
      BudNewRefreshLayoutBottomBinding binding_collectionLoadMore = BudNewRefreshLayoutBottomBinding.bind(collectionLoadMore);

      // This cast runs after the first lookup but before the rest. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, unless collectionLoadMore
      // was already missing.
      ConstraintLayout collectionMapActivityRoot = (ConstraintLayout) rootView;

      id = R.id.collectionMapBack;
      ImageView collectionMapBack = rootView.findViewById(id);
      if (collectionMapBack == null) {
        break missingId;
      }

      id = R.id.collectionMapCenterText;
      CustomStrokeTextView collectionMapCenterText = rootView.findViewById(id);
      if (collectionMapCenterText == null) {
        break missingId;
      }

      id = R.id.collectionMapTopView;
      RelativeLayout collectionMapTopView = rootView.findViewById(id);
      if (collectionMapTopView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      CustomStrokeTextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.myCollectionRecyclerview;
      RecyclerView myCollectionRecyclerview = rootView.findViewById(id);
      if (myCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // The second include is bound only after the five lookups before it passed.
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object stored in collectionMapActivityRoot.
      return new CollectionMapListActivityBinding((ConstraintLayout) rootView,
          binding_collectionLoadMore, collectionMapActivityRoot, collectionMapBack,
          collectionMapCenterText, collectionMapTopView, emptyTextView, myCollectionRecyclerview,
          binding_refresh, smartRefreshLayout, topCardView);
    }
    // Example: if smartRefreshLayout is absent, both includes are already bound and id is
    // R.id.smartRefreshLayout, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
