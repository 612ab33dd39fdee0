/*
 * Gives typed access to the views of the selfie_item layout: its ConstraintLayout root and the
 * civ_selfie image. There are two ways in. One is inflate, which builds the layout and passes the
 * new view straight to bind. The other is to call bind on a view already inflated from that
 * layout. bind looks up the image once, and the resulting holder keeps the same references for its
 * whole life.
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

public final class SelfieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civSelfie;

  private SelfieItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civSelfie) {
    this.rootView = rootView;
    this.civSelfie = civSelfie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params taken from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it; attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.selfie_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfieItemBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error below.
    int id;
    missingId: {
      ImageView civSelfie = rootView.findViewById(R.id.civ_selfie);
      if (civSelfie == null) {
        id = R.id.civ_selfie;
        break missingId;
      }
      // The cast requires the root of the bound view to be a ConstraintLayout; binding any other
      // view type throws ClassCastException.
      return new SelfieItemBinding((ConstraintLayout) rootView, civSelfie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
