/*
 * Binds the team_select_map_recyclerview_header layout, which needs only one child lookup. inflate
 * builds the tree, and bind fetches centerText, throwing NullPointerException with its resource
 * name if it is absent. Otherwise bind casts the root to ConstraintLayout and uses it for both
 * rootView and teamMapHeaderView.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamSelectMapRecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ConstraintLayout teamMapHeaderView;

  private TeamSelectMapRecyclerviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerText, @NonNull ConstraintLayout teamMapHeaderView) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.teamMapHeaderView = teamMapHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectMapRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectMapRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; false makes it return this layout's root,
    // which bind expects.
    View root = inflater.inflate(R.layout.team_select_map_recyclerview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectMapRecyclerviewHeaderBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the null check below throws directly.
    TextView centerText = rootView.findViewById(R.id.centerText);
    if (centerText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.centerText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, after centerText was
    // found.
    ConstraintLayout teamMapHeaderView = (ConstraintLayout) rootView;

    return new TeamSelectMapRecyclerviewHeaderBinding((ConstraintLayout) rootView, centerText,
        teamMapHeaderView);
  }
}
