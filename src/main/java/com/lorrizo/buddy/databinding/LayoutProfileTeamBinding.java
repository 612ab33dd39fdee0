/*
 * Binds the ConstraintLayout root of layout_profile_team and its four required children to final
 * fields. Both inflate overloads end in bind. bind looks each child up by ID and either builds the
 * holder or throws NullPointerException naming the first one that is absent.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class LayoutProfileTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTeam;

  @NonNull
  public final ImageView ivTeamIcon;

  /**
   * Declared as plain TextView while tvTeamTitle is a CustomStrokeTextView; the view under each ID
   * must be assignable to its field's type, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvTeamText;

  @NonNull
  public final CustomStrokeTextView tvTeamTitle;

  private LayoutProfileTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTeam, @NonNull ImageView ivTeamIcon,
      @NonNull TextView tvTeamText, @NonNull CustomStrokeTextView tvTeamTitle) {
    this.rootView = rootView;
    this.cslTeam = cslTeam;
    this.ivTeamIcon = ivTeamIcon;
    this.tvTeamText = tvTeamText;
    this.tvTeamTitle = tvTeamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root; with
    // attachToParent true and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_profile_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileTeamBinding bind(@NonNull View rootView) {
    // Look up each view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks here to the throw; only a run with all four found reaches the
    // return inside.
    missingId: {
      id = R.id.csl_team;
      ConstraintLayout cslTeam = rootView.findViewById(id);
      if (cslTeam == null) {
        break missingId;
      }

      id = R.id.iv_team_icon;
      ImageView ivTeamIcon = rootView.findViewById(id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      // Example: if csl_team and iv_team_icon are found but tv_team_text is not, id stays
      // R.id.tv_team_text and the message names that ID.
      id = R.id.tv_team_text;
      TextView tvTeamText = rootView.findViewById(id);
      if (tvTeamText == null) {
        break missingId;
      }

      id = R.id.tv_team_title;
      CustomStrokeTextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      return new LayoutProfileTeamBinding((ConstraintLayout) rootView, cslTeam, ivTeamIcon,
          tvTeamText, tvTeamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for a missing view, with the full resource name appended by
    // concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
