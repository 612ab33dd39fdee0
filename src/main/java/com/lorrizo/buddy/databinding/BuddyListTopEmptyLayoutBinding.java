/*
 * Gives typed access to an empty-state header layout: a constraint layout root holding one image
 * view found by R.id.iv_top_empty_icon. inflate builds the tree and passes it to bind, which
 * returns the pair or throws naming that id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class BuddyListTopEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopEmptyIcon;

  private BuddyListTopEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopEmptyIcon) {
    this.rootView = rootView;
    this.ivTopEmptyIcon = ivTopEmptyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuddyListTopEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuddyListTopEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout params. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.buddy_list_top_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuddyListTopEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_top_empty_icon;
      ImageView ivTopEmptyIcon = rootView.findViewById(id);
      if (ivTopEmptyIcon == null) {
        break missingId;
      }

      // The root itself is cast, so any root type other than ConstraintLayout throws here after
      // the icon was found.
      return new BuddyListTopEmptyLayoutBinding((ConstraintLayout) rootView, ivTopEmptyIcon);
    }
    // With a single lookup, this line only ever runs with id equal to R.id.iv_top_empty_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
