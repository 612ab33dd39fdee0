/*
 * Holds typed references to the views of the layout_relationship_card_detail layout: a
 * RecyclerView and a background View under a ConstraintLayout root. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when both are found. Otherwise it throws, naming the missing id's
 * resource.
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

public final class LayoutRelationshipCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAchievementDetail;

  @NonNull
  public final View vAchievementBackground;

  private LayoutRelationshipCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAchievementDetail, @NonNull View vAchievementBackground) {
    this.rootView = rootView;
    this.rvAchievementDetail = rvAchievementDetail;
    this.vAchievementBackground = vAchievementBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelationshipCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationshipCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params while attaching is done separately below; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_relationship_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationshipCardDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rv_achievement_detail;
      RecyclerView rvAchievementDetail = (RecyclerView) rootView.findViewById(id);
      if (rvAchievementDetail == null) {
        break missingId;
      }

      id = R.id.v_achievement_background;
      View vAchievementBackground = rootView.findViewById(id);
      if (vAchievementBackground == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new LayoutRelationshipCardDetailBinding((ConstraintLayout) rootView,
          rvAchievementDetail, vAchievementBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
