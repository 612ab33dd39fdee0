/*
 * Binds the five child views of the team_proejct_header_layout layout to final typed fields.
 * inflate only creates the view tree and delegates to bind, which looks each id up under the root
 * in order. bind throws with the name of the first missing id, so no binding exists with a null
 * field.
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

public final class TeamProejctHeaderLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTeamProject;

  @NonNull
  public final CircleImageView ivTeamProjectAvatar;

  @NonNull
  public final TextView tvTeamProjectHostDesc;

  @NonNull
  public final TextView tvTeamProjectHostName;

  @NonNull
  public final TextView tvTeamProjectTitle;

  private TeamProejctHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTeamProject, @NonNull CircleImageView ivTeamProjectAvatar,
      @NonNull TextView tvTeamProjectHostDesc, @NonNull TextView tvTeamProjectHostName,
      @NonNull TextView tvTeamProjectTitle) {
    this.rootView = rootView;
    this.cslTeamProject = cslTeamProject;
    this.ivTeamProjectAvatar = ivTeamProjectAvatar;
    this.tvTeamProjectHostDesc = tvTeamProjectHostDesc;
    this.tvTeamProjectHostName = tvTeamProjectHostName;
    this.tvTeamProjectTitle = tvTeamProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamProejctHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamProejctHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the header's own root is returned; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.team_proejct_header_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamProejctHeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cslTeamProject;
      ConstraintLayout cslTeamProject = rootView.findViewById(id);
      if (cslTeamProject == null) {
        break missingId;
      }

      id = R.id.ivTeamProjectAvatar;
      CircleImageView ivTeamProjectAvatar = rootView.findViewById(id);
      if (ivTeamProjectAvatar == null) {
        break missingId;
      }

      id = R.id.tvTeamProjectHostDesc;
      TextView tvTeamProjectHostDesc = rootView.findViewById(id);
      if (tvTeamProjectHostDesc == null) {
        break missingId;
      }

      id = R.id.tvTeamProjectHostName;
      TextView tvTeamProjectHostName = rootView.findViewById(id);
      if (tvTeamProjectHostName == null) {
        break missingId;
      }

      id = R.id.tvTeamProjectTitle;
      TextView tvTeamProjectTitle = rootView.findViewById(id);
      if (tvTeamProjectTitle == null) {
        break missingId;
      }

      // Casting the root comes after every lookup, so a missing id is reported before a wrong root
      // type raises ClassCastException.
      return new TeamProejctHeaderLayoutBinding((ConstraintLayout) rootView, cslTeamProject,
          ivTeamProjectAvatar, tvTeamProjectHostDesc, tvTeamProjectHostName, tvTeamProjectTitle);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
