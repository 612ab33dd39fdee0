/*
 * Binds the team_empty_layout layout: a ConstraintLayout root with an ImageView, a
 * RoundedImageView and a TextView. inflate creates the view tree without attaching it and passes
 * it to bind. bind finds the three children by id in order and throws a NullPointerException
 * naming the first one absent.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class TeamEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyInto;

  /**
   * The layout element with R.id.rivTeamEmptyBackground must be a RoundedImageView for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView rivTeamEmptyBackground;

  @NonNull
  public final TextView tvEmptyText;

  private TeamEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyInto, @NonNull RoundedImageView rivTeamEmptyBackground,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyInto = ivEmptyInto;
    this.rivTeamEmptyBackground = rivTeamEmptyBackground;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with addView after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static TeamEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, with only tvEmptyText absent, the first two lookups succeed, id stays
      // R.id.tvEmptyText after the break, and the message ends in id/tvEmptyText.
      id = R.id.ivEmptyInto;
      ImageView ivEmptyInto = rootView.findViewById(id);
      if (ivEmptyInto == null) {
        break missingId;
      }

      id = R.id.rivTeamEmptyBackground;
      RoundedImageView rivTeamEmptyBackground = rootView.findViewById(id);
      if (rivTeamEmptyBackground == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Runs only when all three views were found, and the root must be a ConstraintLayout for
      // this cast to succeed.
      return new TeamEmptyLayoutBinding((ConstraintLayout) rootView, ivEmptyInto,
          rivTeamEmptyBackground, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
