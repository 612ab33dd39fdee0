/*
 * Binds the team_draw_image_activity layout: a ConstraintLayout root holding one FrameLayout found
 * by the id teamDrawImageFragment. inflate always passes the new root to bind, which throws a
 * NullPointerException naming that id when the view is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class TeamDrawImageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout teamDrawImageFragment;

  private TeamDrawImageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout teamDrawImageFragment) {
    this.rootView = rootView;
    this.teamDrawImageFragment = teamDrawImageFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDrawImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDrawImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. The view is attached below only on request, and such a
    // request needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.team_draw_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDrawImageActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report R.id.teamDrawImageFragment.
      id = R.id.teamDrawImageFragment;
      FrameLayout teamDrawImageFragment = rootView.findViewById(id);
      if (teamDrawImageFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TeamDrawImageActivityBinding((ConstraintLayout) rootView,
          teamDrawImageFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
