/*
 * Binds the ugc_recommend_creator_list_activity layout. It exposes a back ImageView, a title
 * TextView, the creator RecyclerView and a SmartRefreshLayout, plus two sub-layouts that appear as
 * their own binding objects. inflate creates the tree and passes it to bind. bind looks up six IDs
 * in order, wraps the two sub-layout views with BudNewRefreshLayoutBottomBinding.bind and
 * BudNewRefreshLayoutBinding.bind, and constructs this binding only after every step succeeds.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcRecommendCreatorListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final RecyclerView creatorListRecyclerview;

  /**
   * Holds the binding built from the view with ID creatorLoadMore, not the view itself. Callers
   * reach that part of the layout through the nested binding's fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding creatorLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private UgcRecommendCreatorListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView centerText,
      @NonNull RecyclerView creatorListRecyclerview,
      @NonNull BudNewRefreshLayoutBottomBinding creatorLoadMore,
      @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.centerText = centerText;
    this.creatorListRecyclerview = creatorListRecyclerview;
    this.creatorLoadMore = creatorLoadMore;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcRecommendCreatorListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommendCreatorListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.ugc_recommend_creator_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommendCreatorListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from com.instabug.all.R rather than the app's R class. The lookup succeeds
      // only if the back view in this layout carries that same ID value.
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.creatorListRecyclerview;
      RecyclerView creatorListRecyclerview = rootView.findViewById(id);
      if (creatorListRecyclerview == null) {
        break missingId;
      }

      // Looked up as a plain View, because only the nested binding needs its concrete type. The
      // null check runs before the nested bind, so an absent view is reported under
      // creatorLoadMore.
      id = R.id.creatorLoadMore;
      View creatorLoadMore = rootView.findViewById(id);
      if (creatorLoadMore == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. If it throws, the later lookups for
      // refresh and smartRefreshLayout do not run and the exception propagates unchanged.
      BudNewRefreshLayoutBottomBinding binding_creatorLoadMore = BudNewRefreshLayoutBottomBinding.bind(creatorLoadMore);

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Casting the root here means a
      // non-ConstraintLayout root fails with ClassCastException after the child checks.
      return new UgcRecommendCreatorListActivityBinding((ConstraintLayout) rootView, back,
          centerText, creatorListRecyclerview, binding_creatorLoadMore, binding_refresh,
          smartRefreshLayout);
    }
    // The id still set from the failed lookup is converted to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
