/*
 * Binds an inflated layout whose single required child is a fragment container, fcvGameClothes.
 * inflate produces the view tree and passes it to bind. bind resolves the container by id and
 * yields the binding, or throws naming the id if it is missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityGameClothesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvGameClothes;

  private ActivityGameClothesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvGameClothes) {
    this.rootView = rootView;
    this.fcvGameClothes = fcvGameClothes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameClothesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below. A true flag therefore needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_game_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameClothesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fcv_game_clothes;
      FragmentContainerView fcvGameClothes = rootView.findViewById(id);
      if (fcvGameClothes == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new ActivityGameClothesBinding((ConstraintLayout) rootView, fcvGameClothes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
