/*
 * Binds the fragment_bud_h5_game layout, whose ConstraintLayout root must contain a DWebView with
 * id dwv_bud_h5_game. The inflate overloads inflate the layout and pass the root to bind, which
 * checks for that view and wraps both in an instance.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import wendu.dsbridge.DWebView;

public final class FragmentBudH5GameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView dwvBudH5Game;

  private FragmentBudH5GameBinding(@NonNull ConstraintLayout rootView,
      @NonNull DWebView dwvBudH5Game) {
    this.rootView = rootView;
    this.dwvBudH5Game = dwvBudH5Game;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned view is the layout root
    // that bind casts to ConstraintLayout. A root of another type would throw ClassCastException
    // there.
    View root = inflater.inflate(R.layout.fragment_bud_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudH5GameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dwv_bud_h5_game;
      DWebView dwvBudH5Game = rootView.findViewById(id);
      if (dwvBudH5Game == null) {
        break missingId;
      }

      return new FragmentBudH5GameBinding((ConstraintLayout) rootView, dwvBudH5Game);
    }
    // Reached only through the break; getResourceName yields a name of the form
    // package:id/dwv_bud_h5_game for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
