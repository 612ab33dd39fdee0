/*
 * Binds a dialog layout whose root is a RelativeLayout to five child views: two TextViews, two
 * ImageViews and one plain View. inflate creates the tree, optionally attaches it, and then calls
 * bind. bind looks up each child by id in order and throws on the first missing one, naming it.
 * The resulting instance holds final references only and always has all five views set.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcVoteOrStepDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nextAgain;

  @NonNull
  public final View ugcDialogCoverView;

  @NonNull
  public final ImageView ugcDialogStepImage;

  @NonNull
  public final ImageView ugcDialogUpImage;

  @NonNull
  public final TextView ugcVoteOrStepTitle;

  /**
   * Private; bind supplies arguments that it has already checked for null.
   */
  private UgcVoteOrStepDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView nextAgain,
      @NonNull View ugcDialogCoverView, @NonNull ImageView ugcDialogStepImage,
      @NonNull ImageView ugcDialogUpImage, @NonNull TextView ugcVoteOrStepTitle) {
    this.rootView = rootView;
    this.nextAgain = nextAgain;
    this.ugcDialogCoverView = ugcDialogCoverView;
    this.ugcDialogStepImage = ugcDialogStepImage;
    this.ugcDialogUpImage = ugcDialogUpImage;
    this.ugcVoteOrStepTitle = ugcVoteOrStepTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static UgcVoteOrStepDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcVoteOrStepDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of inflate, so root is always the layout's own top
    // view. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.ugc_vote_or_step_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcVoteOrStepDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // A failed lookup breaks out with id holding the absent view's id; success returns from inside
    // the block.
    missingId: {
      id = R.id.nextAgain;
      TextView nextAgain = rootView.findViewById(id);
      if (nextAgain == null) {
        break missingId;
      }

      id = R.id.ugcDialogCoverView;
      View ugcDialogCoverView = rootView.findViewById(id);
      if (ugcDialogCoverView == null) {
        break missingId;
      }

      id = R.id.ugcDialogStepImage;
      ImageView ugcDialogStepImage = rootView.findViewById(id);
      if (ugcDialogStepImage == null) {
        break missingId;
      }

      id = R.id.ugcDialogUpImage;
      ImageView ugcDialogUpImage = rootView.findViewById(id);
      if (ugcDialogUpImage == null) {
        break missingId;
      }

      id = R.id.ugcVoteOrStepTitle;
      TextView ugcVoteOrStepTitle = rootView.findViewById(id);
      if (ugcVoteOrStepTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type raises ClassCastException.
      return new UgcVoteOrStepDialogBinding((RelativeLayout) rootView, nextAgain,
          ugcDialogCoverView, ugcDialogStepImage, ugcDialogUpImage, ugcVoteOrStepTitle);
    }
    // Reports the id as a package:id/entry name. With nextAgain and ugcVoteOrStepTitle both
    // missing, only nextAgain is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
