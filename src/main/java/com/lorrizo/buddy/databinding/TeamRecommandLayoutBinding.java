/*
 * Binds the three child views of the team_recommand_layout layout to final typed fields. bind
 * looks each id up under the root in order and throws naming the first missing one; inflate only
 * creates the tree and delegates to bind. Its lookup ids are written in underscore form while the
 * fields use camel case.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.budmodel.BudmodelTitleLayout;

public final class TeamRecommandLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An app-defined layout class; the view with this id must be that class or a subclass, since
   * findViewById casts to it on assignment.
   */
  @NonNull
  public final BudmodelTitleLayout btlRecommendMapTop;

  @NonNull
  public final RecyclerView rvRecommendMapLayout;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vRecommendMapLayoutHide;

  private TeamRecommandLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudmodelTitleLayout btlRecommendMapTop,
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
  public static TeamRecommandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are set and getRoot must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRecommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.team_recommand_layout, parent, false);
    // Passing attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRecommandLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The lookup uses the underscore id, not the field name, so the layout must define
      // btl_recommend_map_top exactly.
      id = R.id.btl_recommend_map_top;
      BudmodelTitleLayout btlRecommendMapTop = rootView.findViewById(id);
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

      // The root cast runs after the lookups, so a missing id is reported before a wrong root type
      // raises ClassCastException.
      return new TeamRecommandLayoutBinding((ConstraintLayout) rootView, btlRecommendMapTop,
          rvRecommendMapLayout, vRecommendMapLayoutHide);
    }
    // Maps the numeric id back to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
