/*
 * Binds the fragment_cobuddy_cc_game layout, which holds a RecyclerView and a SmartRefreshLayout.
 * inflate creates the view tree from that layout and hands its root to bind. bind locates both ids
 * and wraps them together with the root in an immutable holder.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCobuddyCcGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessageCreateGame;

  @NonNull
  public final SmartRefreshLayout srlMessageCreateGame;

  private FragmentCobuddyCcGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessageCreateGame,
      @NonNull SmartRefreshLayout srlMessageCreateGame) {
    // The three references are final and set once, so the binding stays tied to the view tree it
    // was built from.
    this.rootView = rootView;
    this.rvMessageCreateGame = rvMessageCreateGame;
    this.srlMessageCreateGame = srlMessageCreateGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCobuddyCcGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCobuddyCcGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the call returns the inflated root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_cobuddy_cc_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCobuddyCcGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_message_create_game;
      RecyclerView rvMessageCreateGame = rootView.findViewById(id);
      if (rvMessageCreateGame == null) {
        break missingId;
      }

      id = R.id.srl_message_create_game;
      SmartRefreshLayout srlMessageCreateGame = rootView.findViewById(id);
      if (srlMessageCreateGame == null) {
        break missingId;
      }

      // The list is resolved before the refresh layout, so if both ids are missing the error names
      // rv_message_create_game.
      return new FragmentCobuddyCcGameBinding((ConstraintLayout) rootView, rvMessageCreateGame,
          srlMessageCreateGame);
    }
    // Turns the integer id into its resource name so the error message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
