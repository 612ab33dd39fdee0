/*
 * Binds the team_edit_category_dailog layout: a RelativeLayout root with two TextViews and a
 * Space, all found by id. The root itself also fills teamCategoryBottomDialogOutside, so that
 * field and getRoot return the same object. inflate always passes the new root to bind, which
 * throws a NullPointerException naming the first missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamEditCategoryDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView managerTeamCategory;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final TextView teamCategoryBottomDialogCancel;

  /**
   * Holds the same reference as rootView, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout teamCategoryBottomDialogOutside;

  private TeamEditCategoryDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView managerTeamCategory, @NonNull Space spMargin,
      @NonNull TextView teamCategoryBottomDialogCancel,
      @NonNull RelativeLayout teamCategoryBottomDialogOutside) {
    this.rootView = rootView;
    this.managerTeamCategory = managerTeamCategory;
    this.spMargin = spMargin;
    this.teamCategoryBottomDialogCancel = teamCategoryBottomDialogCancel;
    this.teamCategoryBottomDialogOutside = teamCategoryBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamEditCategoryDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflating
   * with attachToRoot false.
   */
  @NonNull
  public static TeamEditCategoryDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_edit_category_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamEditCategoryDailogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.managerTeamCategory;
      TextView managerTeamCategory = rootView.findViewById(id);
      if (managerTeamCategory == null) {
        break missingId;
      }

      // The Space is looked up like the other views, so removing it from the layout also makes
      // bind fail.
      id = R.id.sp_margin;
      Space spMargin = rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.teamCategoryBottomDialogCancel;
      TextView teamCategoryBottomDialogCancel = rootView.findViewById(id);
      if (teamCategoryBottomDialogCancel == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, so this step cannot break out. Only
      // the three ids above can appear in the error.
      RelativeLayout teamCategoryBottomDialogOutside = (RelativeLayout) rootView;

      // The root is cast to RelativeLayout twice, and a root of any other class already throws
      // ClassCastException at the cast just above.
      return new TeamEditCategoryDailogBinding((RelativeLayout) rootView, managerTeamCategory,
          spMargin, teamCategoryBottomDialogCancel, teamCategoryBottomDialogOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
