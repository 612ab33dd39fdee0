/*
 * Binds the team_member_item layout, a row with a round avatar image and three text views, to
 * typed fields. bind checks each required id in order, throws a NullPointerException naming the
 * first one missing, and otherwise builds the instance. The inflate overloads only create the view
 * tree and call bind.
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

public final class TeamMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFriendAvatar;

  /**
   * The same object as the root: bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout cslFanRoot;

  @NonNull
  public final TextView tvFriendId;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvMemberRole;

  private TeamMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFriendAvatar, @NonNull ConstraintLayout cslFanRoot,
      @NonNull TextView tvFriendId, @NonNull TextView tvFriendName, @NonNull TextView tvMemberRole) {
    this.rootView = rootView;
    this.civFriendAvatar = civFriendAvatar;
    this.cslFanRoot = cslFanRoot;
    this.tvFriendId = tvFriendId;
    this.tvFriendName = tvFriendName;
    this.tvMemberRole = tvMemberRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate still returns the root itself for bind, while a non-null
    // parent supplies its layout params.
    View root = inflater.inflate(R.layout.team_member_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civFriendAvatar;
      CircleImageView civFriendAvatar = rootView.findViewById(id);
      if (civFriendAvatar == null) {
        break missingId;
      }

      // There is no findViewById here. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cslFanRoot = (ConstraintLayout) rootView;

      id = R.id.tvFriendId;
      TextView tvFriendId = rootView.findViewById(id);
      if (tvFriendId == null) {
        break missingId;
      }

      id = R.id.tvFriendName;
      TextView tvFriendName = rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tvMemberRole;
      TextView tvMemberRole = rootView.findViewById(id);
      if (tvMemberRole == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new TeamMemberItemBinding((ConstraintLayout) rootView, civFriendAvatar, cslFanRoot,
          tvFriendId, tvFriendName, tvMemberRole);
    }
    // Example: a layout lacking tvMemberRole leaves id at R.id.tvMemberRole, so the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
