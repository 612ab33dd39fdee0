/*
 * Gives typed, final access to the twelve child views of the material_state_activity layout, whose
 * top view must be a ConstraintLayout. The inflate overloads create the tree and pass it to bind.
 * bind looks up each view by id in declaration order, stops at the first one not found and throws
 * with that id's resource name, and otherwise constructs the object. None of its fields is a
 * nested binding; each is a view found under the root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("unused") public final class MaterialStateActivityBinding implements ViewBinding {
  /**
   * Same object passed to bind, already cast; getRoot returns it.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView statBack;

  @NonNull public final ImageView statBudMoneyImage;

  @NonNull public final TextView statBudMoneyStr;

  @NonNull public final TextView statBudMoneyText;

  /**
   * Typed only as View, so its lookup needs no cast and cannot fail with ClassCastException.
   */
  @NonNull public final View statLine;

  @NonNull public final RelativeLayout statTopView;

  @NonNull public final ImageView statUpImage;

  @NonNull public final TextView statUpStr;

  @NonNull public final TextView statUpText;

  @NonNull public final ImageView ugcStatImage;

  @NonNull public final CardView ugcStatImageCard;

  @NonNull public final TextView ugcStatMapName;

  /**
   * Callable only from bind, once all twelve lookups have returned non-null views.
   */
  private MaterialStateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statBack, @NonNull ImageView statBudMoneyImage,
      @NonNull TextView statBudMoneyStr, @NonNull TextView statBudMoneyText,
      @NonNull View statLine, @NonNull RelativeLayout statTopView, @NonNull ImageView statUpImage,
      @NonNull TextView statUpStr, @NonNull TextView statUpText, @NonNull ImageView ugcStatImage,
      @NonNull CardView ugcStatImageCard, @NonNull TextView ugcStatMapName) {
    this.rootView = rootView;
    this.statBack = statBack;
    this.statBudMoneyImage = statBudMoneyImage;
    this.statBudMoneyStr = statBudMoneyStr;
    this.statBudMoneyText = statBudMoneyText;
    this.statLine = statLine;
    this.statTopView = statTopView;
    this.statUpImage = statUpImage;
    this.statUpStr = statUpStr;
    this.statUpText = statUpText;
    this.ugcStatImage = ugcStatImage;
    this.ugcStatImageCard = ugcStatImageCard;
    this.ugcStatMapName = ugcStatMapName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialStateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which bind
    // expects; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.material_state_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialStateActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it identifies the view whose lookup ran last; the exception
    // after the block relies on that.
    int id;
    // A null from any lookup breaks out here, skipping the remaining lookups and the constructor.
    // If statTopView were absent, the first five views would have been found, id would equal
    // R.id.statTopView, and that is the name reported.
    missingId: {
      id = R.id.statBack;
      ImageView statBack = (ImageView) rootView.findViewById(id);
      if (statBack == null) {
        break missingId;
      }

      id = R.id.statBudMoneyImage;
      ImageView statBudMoneyImage = (ImageView) rootView.findViewById(id);
      if (statBudMoneyImage == null) {
        break missingId;
      }

      id = R.id.statBudMoneyStr;
      TextView statBudMoneyStr = (TextView) rootView.findViewById(id);
      if (statBudMoneyStr == null) {
        break missingId;
      }

      id = R.id.statBudMoneyText;
      TextView statBudMoneyText = (TextView) rootView.findViewById(id);
      if (statBudMoneyText == null) {
        break missingId;
      }

      id = R.id.statLine;
      View statLine = rootView.findViewById(id);
      if (statLine == null) {
        break missingId;
      }

      id = R.id.statTopView;
      // A view with this id of another type fails the cast with ClassCastException, not the
      // missing-view exception.
      RelativeLayout statTopView = (RelativeLayout) rootView.findViewById(id);
      if (statTopView == null) {
        break missingId;
      }

      id = R.id.statUpImage;
      ImageView statUpImage = (ImageView) rootView.findViewById(id);
      if (statUpImage == null) {
        break missingId;
      }

      id = R.id.statUpStr;
      TextView statUpStr = (TextView) rootView.findViewById(id);
      if (statUpStr == null) {
        break missingId;
      }

      id = R.id.statUpText;
      TextView statUpText = (TextView) rootView.findViewById(id);
      if (statUpText == null) {
        break missingId;
      }

      id = R.id.ugcStatImage;
      ImageView ugcStatImage = (ImageView) rootView.findViewById(id);
      if (ugcStatImage == null) {
        break missingId;
      }

      id = R.id.ugcStatImageCard;
      CardView ugcStatImageCard = (CardView) rootView.findViewById(id);
      if (ugcStatImageCard == null) {
        break missingId;
      }

      id = R.id.ugcStatMapName;
      TextView ugcStatMapName = (TextView) rootView.findViewById(id);
      if (ugcStatMapName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new MaterialStateActivityBinding((ConstraintLayout) rootView, statBack,
          statBudMoneyImage, statBudMoneyStr, statBudMoneyText, statLine, statTopView, statUpImage,
          statUpStr, statUpText, ugcStatImage, ugcStatImageCard, ugcStatMapName);
    }
    // Converts the numeric id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
