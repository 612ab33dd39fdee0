/*
 * Binds recommend_map_layout, whose ConstraintLayout root holds a RecommandOfficialMapTitleLayout
 * header, a RecyclerView and a plain View. Callers inflate the layout or bind a ready view, use
 * the three children through final fields, and place the tree through getRoot.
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
import com.lorrizo.buddy.feature.ugc.view.RecommandOfficialMapTitleLayout;

public final class RecommendMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare exactly this class or a subclass under btl_recommend_map_top, or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RecommandOfficialMapTitleLayout btlRecommendMapTop;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecommendMapLayout;

  @NonNull
  public final View vRecommendMapLayoutHide;

  private RecommendMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecommandOfficialMapTitleLayout btlRecommendMapTop,
      @NonNull RecyclerView rvRecommendMapLayout, @NonNull View vRecommendMapLayoutHide) {
    this.rootView = rootView;
    this.btlRecommendMapTop = btlRecommendMapTop;
    this.rvRecommendMapLayout = rvRecommendMapLayout;
    this.vRecommendMapLayoutHide = vRecommendMapLayoutHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind expects; the parent
    // only lends layout params, and attaching happens below, throwing NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.recommend_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendMapLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btl_recommend_map_top;
      RecommandOfficialMapTitleLayout btlRecommendMapTop = rootView.findViewById(id);
      if (btlRecommendMapTop == null) {
        break missingId;
      }

      id = R.id.rv_recommend_map_layout;
      RecyclerView rvRecommendMapLayout = rootView.findViewById(id);
      if (rvRecommendMapLayout == null) {
        break missingId;
      }

      id = R.id.v_recommend_map_layout_hide;
      View vRecommendMapLayoutHide = rootView.findViewById(id);
      if (vRecommendMapLayoutHide == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new RecommendMapLayoutBinding((ConstraintLayout) rootView, btlRecommendMapTop,
          rvRecommendMapLayout, vRecommendMapLayoutHide);
    }
    // Runs only after a break, so id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
