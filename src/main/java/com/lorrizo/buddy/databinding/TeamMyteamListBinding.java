/*
 * Keeps typed references to the views of the team_myteam_list layout in final fields. inflate
 * builds the tree and passes it to bind, which checks eight child ids in order and constructs the
 * binding only when all are present; otherwise it throws, naming the first id that is missing. The
 * root view itself also fills itemRoot, so itemRoot and getRoot return the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeamMyteamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView manageTeamRightBtn;

  /**
   * findViewById casts to the declared type on assignment, so the view with this id must be a
   * CircleImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView teamIcon;

  @NonNull
  public final ConstraintLayout teamIconLayout;

  @NonNull
  public final TextView teamIntroduce;

  @NonNull
  public final TextView teamNmu;

  @NonNull
  public final TextView teamNmuTextView;

  @NonNull
  public final TextView teamRole;

  @NonNull
  public final TextView teamTitle;

  private TeamMyteamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView manageTeamRightBtn,
      @NonNull CircleImageView teamIcon, @NonNull ConstraintLayout teamIconLayout,
      @NonNull TextView teamIntroduce, @NonNull TextView teamNmu, @NonNull TextView teamNmuTextView,
      @NonNull TextView teamRole, @NonNull TextView teamTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.manageTeamRightBtn = manageTeamRightBtn;
    this.teamIcon = teamIcon;
    this.teamIconLayout = teamIconLayout;
    this.teamIntroduce = teamIntroduce;
    this.teamNmu = teamNmu;
    this.teamNmuTextView = teamNmuTextView;
    this.teamRole = teamRole;
    this.teamTitle = teamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMyteamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMyteamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root itself is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.team_myteam_list, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMyteamListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.manageTeamRightBtn;
      TextView manageTeamRightBtn = rootView.findViewById(id);
      if (manageTeamRightBtn == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      CircleImageView teamIcon = rootView.findViewById(id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.teamIconLayout;
      ConstraintLayout teamIconLayout = rootView.findViewById(id);
      if (teamIconLayout == null) {
        break missingId;
      }

      id = R.id.teamIntroduce;
      TextView teamIntroduce = rootView.findViewById(id);
      if (teamIntroduce == null) {
        break missingId;
      }

      id = R.id.teamNmu;
      TextView teamNmu = rootView.findViewById(id);
      if (teamNmu == null) {
        break missingId;
      }

      id = R.id.teamNmuTextView;
      TextView teamNmuTextView = rootView.findViewById(id);
      if (teamNmuTextView == null) {
        break missingId;
      }

      id = R.id.teamRole;
      TextView teamRole = rootView.findViewById(id);
      if (teamRole == null) {
        break missingId;
      }

      id = R.id.teamTitle;
      TextView teamTitle = rootView.findViewById(id);
      if (teamTitle == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail at this point, because the cast at the top of the
      // block has already succeeded.
      return new TeamMyteamListBinding((ConstraintLayout) rootView, itemRoot, manageTeamRightBtn,
          teamIcon, teamIconLayout, teamIntroduce, teamNmu, teamNmuTextView, teamRole, teamTitle);
    }
    // If only teamRole is missing, every earlier check passes, id stays at R.id.teamRole, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
