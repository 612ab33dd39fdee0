/*
 * Binds a ugc_publish_item row: a nested ConstraintLayout, a plain divider view, an ImageView and
 * a TextView. The inflate overloads create the root and pass it to bind. bind checks the four
 * children in declaration order and builds the binding only if all are found; otherwise it throws,
 * naming the first missing id.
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

import com.lorrizo.buddy.R;

public final class UgcPublishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also matches the view it is called on, so if the root carries the itemPublishRoot
   * id, this field is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemPublishRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ugcPriceDivider;

  @NonNull
  public final ImageView ugcPublishItemSelected;

  @NonNull
  public final TextView ugcPublishItemText;

  private UgcPublishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPublishRoot, @NonNull View ugcPriceDivider,
      @NonNull ImageView ugcPublishItemSelected, @NonNull TextView ugcPublishItemText) {
    this.rootView = rootView;
    this.itemPublishRoot = itemPublishRoot;
    this.ugcPriceDivider = ugcPriceDivider;
    this.ugcPublishItemSelected = ugcPublishItemSelected;
    this.ugcPublishItemText = ugcPublishItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by hand below so root stays the row's own top view
    // rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.ugc_publish_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPublishItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemPublishRoot;
      ConstraintLayout itemPublishRoot = rootView.findViewById(id);
      if (itemPublishRoot == null) {
        break missingId;
      }

      id = R.id.ugcPriceDivider;
      View ugcPriceDivider = rootView.findViewById(id);
      if (ugcPriceDivider == null) {
        break missingId;
      }

      id = R.id.ugcPublishItemSelected;
      ImageView ugcPublishItemSelected = rootView.findViewById(id);
      if (ugcPublishItemSelected == null) {
        break missingId;
      }

      id = R.id.ugcPublishItemText;
      TextView ugcPublishItemText = rootView.findViewById(id);
      if (ugcPublishItemText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new UgcPublishItemBinding((ConstraintLayout) rootView, itemPublishRoot,
          ugcPriceDivider, ugcPublishItemSelected, ugcPublishItemText);
    }
    // id is the last value set before the break. For example, if only ugcPublishItemText is
    // absent, the first three lookups pass and the message names ugcPublishItemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
