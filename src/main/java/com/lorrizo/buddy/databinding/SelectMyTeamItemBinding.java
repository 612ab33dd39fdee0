/*
 * Binds one select_my_team_item row, holding the team icon and its container, a selection icon,
 * and text views for title, introduction, role and member number. inflate builds the row and
 * passes it to bind. bind casts the root first, then checks each remaining id in order. It returns
 * a full instance or throws naming the first id not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectMyTeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivSelectMyTeamIcon;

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

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded.
   */
  private SelectMyTeamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivSelectMyTeamIcon,
      @NonNull CircleImageView teamIcon, @NonNull ConstraintLayout teamIconLayout,
      @NonNull TextView teamIntroduce, @NonNull TextView teamNmu,
      @NonNull TextView teamNmuTextView, @NonNull TextView teamRole, @NonNull TextView teamTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivSelectMyTeamIcon = ivSelectMyTeamIcon;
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
  public static SelectMyTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is created detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMyTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when asked, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.select_my_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMyTeamItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id before searching, so a break leaves the missing view's id for the
    // message below.
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.ivSelectMyTeamIcon;
      ImageView ivSelectMyTeamIcon = rootView.findViewById(id);
      if (ivSelectMyTeamIcon == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      CircleImageView teamIcon = rootView.findViewById(id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.teamIconLayout;
      // A ConstraintLayout found by id inside the row, distinct from the root held in itemRoot.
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

      // itemRoot and rootView receive the same view, so the two fields always refer to one object.
      return new SelectMyTeamItemBinding((ConstraintLayout) rootView, itemRoot, ivSelectMyTeamIcon,
          teamIcon, teamIconLayout, teamIntroduce, teamNmu, teamNmuTextView, teamRole, teamTitle);
    }
    // Reached only through a break. For example, with teamNmu and teamRole both missing, the
    // message ends in id/teamNmu because teamNmu is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
