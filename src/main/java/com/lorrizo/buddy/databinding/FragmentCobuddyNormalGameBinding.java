/*
 * Gives typed access to one layout: its root ConstraintLayout plus a DWebView, a RecyclerView and
 * a SmartRefreshLayout inside it. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by ID in a fixed order. It either returns a filled instance or throws
 * at the first ID it cannot find.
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

import wendu.dsbridge.DWebView;

public final class FragmentCobuddyNormalGameBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView dwvCobuddyNormalGame;

  @NonNull
  public final RecyclerView rvMessageCreateGame;

  @NonNull
  public final SmartRefreshLayout srlMessageCreateGame;

  private FragmentCobuddyNormalGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull DWebView dwvCobuddyNormalGame, @NonNull RecyclerView rvMessageCreateGame,
      @NonNull SmartRefreshLayout srlMessageCreateGame) {
    this.rootView = rootView;
    this.dwvCobuddyNormalGame = dwvCobuddyNormalGame;
    this.rvMessageCreateGame = rvMessageCreateGame;
    this.srlMessageCreateGame = srlMessageCreateGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCobuddyNormalGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCobuddyNormalGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams without adding the view,
    // so the single addView below decides attachment; attachToParent true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.fragment_cobuddy_normal_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCobuddyNormalGameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // and the lines after the block turn that ID into the error message.
    missingId: {
      id = R.id.dwv_cobuddy_normal_game;
      DWebView dwvCobuddyNormalGame = rootView.findViewById(id);
      if (dwvCobuddyNormalGame == null) {
        break missingId;
      }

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

      return new FragmentCobuddyNormalGameBinding((ConstraintLayout) rootView, dwvCobuddyNormalGame,
          rvMessageCreateGame, srlMessageCreateGame);
    }
    // For example, if only the SmartRefreshLayout lookup fails, id holds
    // R.id.srl_message_create_game and getResourceName gives its package:type/entry name, ending
    // in id/srl_message_create_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
