/*
 * Binds the nine required views of the unity_player_activity layout to final fields under a
 * ConstraintLayout root. inflate builds the view tree and always hands it to bind, which can also
 * be called on a root that was inflated elsewhere. bind checks the views one at a time in
 * declaration order and stops at the first absent id, so a returned binding always has every field
 * set and never holds a partial set of views.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UnityPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final ImageView coverGame;

  @NonNull
  public final TextView editComfirmBtn;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final FrameLayout flGameView;

  @NonNull
  public final EditText gameCommmentEditText;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout topView;

  private UnityPlayerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View back,
      @NonNull ImageView coverGame, @NonNull TextView editComfirmBtn,
      @NonNull ConstraintLayout editLayout, @NonNull FrameLayout flGameView,
      @NonNull EditText gameCommmentEditText, @NonNull ImageView loadingImage,
      @NonNull ConstraintLayout loadingLayout, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.coverGame = coverGame;
    this.editComfirmBtn = editComfirmBtn;
    this.editLayout = editLayout;
    this.flGameView = flGameView;
    this.gameCommmentEditText = gameCommmentEditText;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout parameters during inflation;
    // attaching is done separately just below, so inflation stays the same whether or not the
    // caller wants the view attached.
    View root = inflater.inflate(R.layout.unity_player_activity, parent, false);
    // A true attachToParent with a null parent would call addView on null, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityPlayerActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each failed lookup a single exit: break skips the constructor call
    // and falls through to the throw, with id still holding the view that was not found, for
    // example editLayout if the first three lookups succeed.
    missingId: {
      id = com.instabug.all.R.id.back;
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverGame;
      ImageView coverGame = rootView.findViewById(id);
      if (coverGame == null) {
        break missingId;
      }

      id = R.id.editComfirmBtn;
      TextView editComfirmBtn = rootView.findViewById(id);
      if (editComfirmBtn == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.fl_game_view;
      FrameLayout flGameView = rootView.findViewById(id);
      if (flGameView == null) {
        break missingId;
      }

      id = R.id.gameCommmentEditText;
      EditText gameCommmentEditText = rootView.findViewById(id);
      if (gameCommmentEditText == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null; the cast assumes the layout's
      // root element is a ConstraintLayout.
      return new UnityPlayerActivityBinding((ConstraintLayout) rootView, back, coverGame,
          editComfirmBtn, editLayout, flGameView, gameCommmentEditText, loadingImage, loadingLayout,
          topView);
    }
    // getResourceName converts the numeric id into its package:type/name form so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
