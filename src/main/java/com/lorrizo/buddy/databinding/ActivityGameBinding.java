/*
 * Gives typed access to the activity_game layout: a ConstraintLayout root and eight children,
 * including an EditText, a FrameLayout, two nested ConstraintLayouts and a SelectDateLayout. The
 * inflate overloads build the tree and pass it to bind. bind finds each child by ID in declaration
 * order and throws, naming the first absent view. Since only bind calls the private constructor,
 * every field of a returned instance is non-null.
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
import com.lorrizo.buddy.feature.cocoscreator.view.SelectDateLayout;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverGame;

  @NonNull
  public final TextView editComfirmBtn;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final FrameLayout flGameView;

  /**
   * Typed as EditText, so text and input methods are available without a cast.
   */
  @NonNull
  public final EditText gameCommmentEditText;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * findViewById is generic, so assigning its result to SelectDateLayout casts implicitly; a view
   * with this ID of another type throws ClassCastException in bind.
   */
  @NonNull
  public final SelectDateLayout sdlSelectDate;

  private ActivityGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverGame,
      @NonNull TextView editComfirmBtn, @NonNull ConstraintLayout editLayout,
      @NonNull FrameLayout flGameView, @NonNull EditText gameCommmentEditText,
      @NonNull ImageView loadingImage, @NonNull ConstraintLayout loadingLayout,
      @NonNull SelectDateLayout sdlSelectDate) {
    this.rootView = rootView;
    this.coverGame = coverGame;
    this.editComfirmBtn = editComfirmBtn;
    this.editLayout = editLayout;
    this.flGameView = flGameView;
    this.gameCommmentEditText = gameCommmentEditText;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
    this.sdlSelectDate = sdlSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent below only if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the handler after the block knows which view was
    // missing; for example, if loadingImage is absent, loadingLayout and sdlSelectDate are never
    // checked.
    missingId: {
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

      id = R.id.sdlSelectDate;
      SelectDateLayout sdlSelectDate = rootView.findViewById(id);
      if (sdlSelectDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ActivityGameBinding((ConstraintLayout) rootView, coverGame, editComfirmBtn,
          editLayout, flGameView, gameCommmentEditText, loadingImage, loadingLayout, sdlSelectDate);
    }
    // Converts the failing numeric ID to its "package:id/name" form, for example
    // ":id/sdlSelectDate", so the error names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
