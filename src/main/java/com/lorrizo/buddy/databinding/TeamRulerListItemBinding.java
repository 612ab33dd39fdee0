/*
 * Binds the team_ruler_list_item layout: inflate builds the view tree, and bind resolves the
 * TextView and ImageView children by ID into final fields. bind fails with NullPointerException on
 * the first child that is absent. The root is stored as both rootView and teamSettingRuleRoot, and
 * getRoot returns it.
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
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamRulerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleName;

  @NonNull
  public final ImageView ruleSelectIcon;

  @NonNull
  public final ConstraintLayout teamSettingRuleRoot;

  private TeamRulerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ruleName,
      @NonNull ImageView ruleSelectIcon, @NonNull ConstraintLayout teamSettingRuleRoot) {
    this.rootView = rootView;
    this.ruleName = ruleName;
    this.ruleSelectIcon = ruleSelectIcon;
    this.teamSettingRuleRoot = teamSettingRuleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRulerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRulerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root even when a parent is given; the parent then
    // only supplies layout params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.team_ruler_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRulerListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, which reports its ID.
    int id;
    // Lookups run in declaration order, so when both children are missing the reported ID is
    // ruleName's.
    missingId: {
      id = R.id.ruleName;
      TextView ruleName = rootView.findViewById(id);
      if (ruleName == null) {
        break missingId;
      }

      id = R.id.ruleSelectIcon;
      ImageView ruleSelectIcon = rootView.findViewById(id);
      if (ruleSelectIcon == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root of another type throws ClassCastException instead of
      // the missing-view error.
      ConstraintLayout teamSettingRuleRoot = (ConstraintLayout) rootView;

      return new TeamRulerListItemBinding((ConstraintLayout) rootView, ruleName, ruleSelectIcon,
          teamSettingRuleRoot);
    }
    // Only a break reaches this line, and id then names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
