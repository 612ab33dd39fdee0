/*
 * Gives typed access to the views of the team_home_member_old_list layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree unattached, add it to
 * the parent only if asked, and pass it to bind. bind looks up each child by id, reuses the root
 * itself as memberListRoot, and throws if any child is absent. The root must be a
 * ConstraintLayout, because bind casts it without checking.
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

public final class TeamHomeMemberOldListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView memberIcon;

  @NonNull
  public final ConstraintLayout memberListRoot;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView teamRole;

  private TeamHomeMemberOldListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView memberIcon, @NonNull ConstraintLayout memberListRoot,
      @NonNull TextView memberName, @NonNull TextView teamRole) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.memberListRoot = memberListRoot;
    this.memberName = memberName;
    this.teamRole = teamRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeMemberOldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeMemberOldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach fixed at false lets the inflater build the root's layout params
    // from parent, while attaching is left to the branch below. Calling with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.team_home_member_old_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeMemberOldListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.memberIcon;
      CircleImageView memberIcon = rootView.findViewById(id);
      if (memberIcon == null) {
        break missingId;
      }

      // memberListRoot is the root itself, not a child lookup. It therefore cannot be missing, and
      // it is the same object that getRoot returns.
      ConstraintLayout memberListRoot = (ConstraintLayout) rootView;

      id = R.id.memberName;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.teamRole;
      TextView teamRole = rootView.findViewById(id);
      if (teamRole == null) {
        break missingId;
      }

      return new TeamHomeMemberOldListBinding((ConstraintLayout) rootView, memberIcon,
          memberListRoot, memberName, teamRole);
    }
    // Only reached after a null lookup. id still holds the id of the view that failed, because it
    // is reassigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
