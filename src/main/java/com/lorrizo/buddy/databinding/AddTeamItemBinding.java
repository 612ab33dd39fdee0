/*
 * Binds add_team_item, a row that reuses AddFriendButtonLayout for its button and also holds a
 * CircleImageView, two ImageViews, three TextViews and a plain View. Both inflate overloads
 * produce the tree and pass it to bind, which resolves the eight children in field order and calls
 * the private constructor only when all are found. Several ids here, such as iv_delete, tv_id and
 * tv_name, are also looked up by AddFriendItemBinding, but each lookup searches only the tree
 * passed to bind.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddTeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddFriendButtonLayout afblNewTeam;

  @NonNull
  public final CircleImageView civTeamItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTeamItemOfficalIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Held as plain View because bind fetches it without a cast.
   */
  @NonNull
  public final View vRedpointNewTeam;

  private AddTeamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddFriendButtonLayout afblNewTeam, @NonNull CircleImageView civTeamItem,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTeamItemOfficalIcon,
      @NonNull TextView tvContent, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull View vRedpointNewTeam) {
    this.rootView = rootView;
    this.afblNewTeam = afblNewTeam;
    this.civTeamItem = civTeamItem;
    this.ivDelete = ivDelete;
    this.ivTeamItemOfficalIcon = ivTeamItemOfficalIcon;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vRedpointNewTeam = vRedpointNewTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params, while false keeps it from
    // attaching. The addView below attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTeamItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw below, skipping the return, with id left
    // at the failed view's id.
    missingId: {
      id = R.id.afbl_new_team;
      AddFriendButtonLayout afblNewTeam = (AddFriendButtonLayout) rootView.findViewById(id);
      if (afblNewTeam == null) {
        break missingId;
      }

      id = R.id.civ_team_item;
      CircleImageView civTeamItem = (CircleImageView) rootView.findViewById(id);
      if (civTeamItem == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_team_item_offical_icon;
      ImageView ivTeamItemOfficalIcon = (ImageView) rootView.findViewById(id);
      if (ivTeamItemOfficalIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_redpoint_new_team;
      View vRedpointNewTeam = rootView.findViewById(id);
      if (vRedpointNewTeam == null) {
        break missingId;
      }

      // All eight views were found at this point; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new AddTeamItemBinding((ConstraintLayout) rootView, afblNewTeam, civTeamItem, ivDelete,
          ivTeamItemOfficalIcon, tvContent, tvId, tvName, vRedpointNewTeam);
    }
    // For example, if only tv_content is missing, id equals R.id.tv_content here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
