/*
 * Gives typed access to the views of the team_join_rule_setting_activity layout: a
 * ConstraintLayout root holding a top bar, a back image, a title text, a RecyclerView and another
 * TextView. Both inflate overloads create the tree and delegate to bind. bind finds the five
 * children by id in a fixed order, throws a NullPointerException naming the first one missing, and
 * casts the root to ConstraintLayout. Because the constructor is private, every instance comes out
 * of bind with all five fields checked as non-null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamJoinRuleSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teamRuleSettingBack;

  @NonNull
  public final TextView teamRuleSettingCenterText;

  @NonNull
  public final RecyclerView teamRuleSettingRecyclerview;

  @NonNull
  public final RelativeLayout teamRuleSettingTopView;

  @NonNull
  public final TextView toSettingSelect;

  private TeamJoinRuleSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView teamRuleSettingBack, @NonNull TextView teamRuleSettingCenterText,
      @NonNull RecyclerView teamRuleSettingRecyclerview,
      @NonNull RelativeLayout teamRuleSettingTopView, @NonNull TextView toSettingSelect) {
    this.rootView = rootView;
    this.teamRuleSettingBack = teamRuleSettingBack;
    this.teamRuleSettingCenterText = teamRuleSettingCenterText;
    this.teamRuleSettingRecyclerview = teamRuleSettingRecyclerview;
    this.teamRuleSettingTopView = teamRuleSettingTopView;
    this.toSettingSelect = toSettingSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamJoinRuleSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false: no parent layout
    // params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamJoinRuleSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params at this step. Attachment happens in the branch
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.team_join_rule_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamJoinRuleSettingActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming it.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so views nested inside teamRuleSettingTopView are
      // found from the root as well.
      id = R.id.teamRuleSettingBack;
      ImageView teamRuleSettingBack = rootView.findViewById(id);
      if (teamRuleSettingBack == null) {
        break missingId;
      }

      id = R.id.teamRuleSettingCenterText;
      TextView teamRuleSettingCenterText = rootView.findViewById(id);
      if (teamRuleSettingCenterText == null) {
        break missingId;
      }

      id = R.id.teamRuleSettingRecyclerview;
      // bind only locates the RecyclerView and sets no adapter or layout manager. The caller must
      // attach those before it can show any items.
      RecyclerView teamRuleSettingRecyclerview = rootView.findViewById(id);
      if (teamRuleSettingRecyclerview == null) {
        break missingId;
      }

      id = R.id.teamRuleSettingTopView;
      RelativeLayout teamRuleSettingTopView = rootView.findViewById(id);
      if (teamRuleSettingTopView == null) {
        break missingId;
      }

      id = R.id.toSettingSelect;
      TextView toSettingSelect = rootView.findViewById(id);
      if (toSettingSelect == null) {
        break missingId;
      }

      // The unchecked cast runs only after all five lookups succeed. A root of the wrong type
      // therefore fails with ClassCastException only when every child was found.
      return new TeamJoinRuleSettingActivityBinding((ConstraintLayout) rootView, teamRuleSettingBack,
          teamRuleSettingCenterText, teamRuleSettingRecyclerview, teamRuleSettingTopView,
          toSettingSelect);
    }
    // id holds the id of the failed lookup. For example, if teamRuleSettingRecyclerview is absent,
    // the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
