/*
 * Binds the ugc_my_collection_activity_change_order layout, whose ConstraintLayout root holds a
 * RecyclerView, a SmartRefreshLayout, a CardView, a RelativeLayout, an ImageView, three
 * stroke-text views and two nested bindings made from included views. Either inflate overload
 * builds the tree and calls bind, which resolves every view by id once and throws a
 * NullPointerException naming the first one absent. A returned instance therefore has all fields
 * non-null, and teamMapActivityRoot is the same object that getRoot returns.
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

public final class UgcMyCollectionActivityChangeOrderBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind casts the passed root to this type for both this field and
   * teamMapActivityRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is missing no other view is checked.
   */
  @NonNull
  public final CustomStrokeTextView confrimOrder;

  @NonNull
  public final CustomStrokeTextView emptyTextView;

  @NonNull
  public final ImageView myCollectionBack;

  @NonNull
  public final CustomStrokeTextView myCollectionCenterText;

  /**
   * Nested binding made by passing the view found under R.id.myCollectionLoadMore to
   * BudNewRefreshLayoutBottomBinding.bind; refresh is made the same way with
   * BudNewRefreshLayoutBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding myCollectionLoadMore;

  @NonNull
  public final RecyclerView myCollectionRecyclerview;

  @NonNull
  public final RelativeLayout myCollectionTopView;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the root itself, assigned without an id lookup.
   */
  @NonNull
  public final ConstraintLayout teamMapActivityRoot;

  @NonNull
  public final CardView topCardView;

  private UgcMyCollectionActivityChangeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView confrimOrder, @NonNull CustomStrokeTextView emptyTextView,
      @NonNull ImageView myCollectionBack, @NonNull CustomStrokeTextView myCollectionCenterText,
      @NonNull BudNewRefreshLayoutBottomBinding myCollectionLoadMore,
      @NonNull RecyclerView myCollectionRecyclerview, @NonNull RelativeLayout myCollectionTopView,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout teamMapActivityRoot, @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.confrimOrder = confrimOrder;
    this.emptyTextView = emptyTextView;
    this.myCollectionBack = myCollectionBack;
    this.myCollectionCenterText = myCollectionCenterText;
    this.myCollectionLoadMore = myCollectionLoadMore;
    this.myCollectionRecyclerview = myCollectionRecyclerview;
    this.myCollectionTopView = myCollectionTopView;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.teamMapActivityRoot = teamMapActivityRoot;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMyCollectionActivityChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is detached and its root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMyCollectionActivityChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; parent only supplies layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.ugc_my_collection_activity_change_order, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMyCollectionActivityChangeOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Ten lookups run in field-name order; for instance, if emptyTextView and topCardView are both
    // missing, the break happens at emptyTextView and only it is reported.
    missingId: {
      id = R.id.confrimOrder;
      CustomStrokeTextView confrimOrder = rootView.findViewById(id);
      if (confrimOrder == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      CustomStrokeTextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.myCollectionBack;
      ImageView myCollectionBack = rootView.findViewById(id);
      if (myCollectionBack == null) {
        break missingId;
      }

      id = R.id.myCollectionCenterText;
      CustomStrokeTextView myCollectionCenterText = rootView.findViewById(id);
      if (myCollectionCenterText == null) {
        break missingId;
      }

      id = R.id.myCollectionLoadMore;
      View myCollectionLoadMore = rootView.findViewById(id);
      if (myCollectionLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_myCollectionLoadMore = BudNewRefreshLayoutBottomBinding.bind(myCollectionLoadMore);

      id = R.id.myCollectionRecyclerview;
      RecyclerView myCollectionRecyclerview = rootView.findViewById(id);
      if (myCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.myCollectionTopView;
      RelativeLayout myCollectionTopView = rootView.findViewById(id);
      if (myCollectionTopView == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      // The null check comes before the nested bind so that bind never gets a null view.
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // No id is assigned, so an error after this line can only name topCardView, the one lookup
      // left; a root of another type throws ClassCastException here.
      ConstraintLayout teamMapActivityRoot = (ConstraintLayout) rootView;

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      // All ten lookups succeeded; the raw included views are replaced by their nested bindings in
      // the constructor call.
      return new UgcMyCollectionActivityChangeOrderBinding((ConstraintLayout) rootView, confrimOrder,
          emptyTextView, myCollectionBack, myCollectionCenterText, binding_myCollectionLoadMore,
          myCollectionRecyclerview, myCollectionTopView, binding_refresh, smartRefreshLayout,
          teamMapActivityRoot, topCardView);
    }
    // Converts the int held in id into a readable resource name; for example, a missing
    // smartRefreshLayout gives a message ending in id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
