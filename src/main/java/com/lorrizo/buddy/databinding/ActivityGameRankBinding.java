/*
 * Holds a ConstraintLayout root and its fragment container child, fcvGameRank. inflate creates the
 * views and defers to bind. bind finds the container by id and returns the binding, or raises
 * NullPointerException with the resource name if the container is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityGameRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvGameRank;

  private ActivityGameRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvGameRank) {
    this.rootView = rootView;
    this.fcvGameRank = fcvGameRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_game_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fcv_game_rank;
      FragmentContainerView fcvGameRank = rootView.findViewById(id);
      if (fcvGameRank == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ActivityGameRankBinding((ConstraintLayout) rootView, fcvGameRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
