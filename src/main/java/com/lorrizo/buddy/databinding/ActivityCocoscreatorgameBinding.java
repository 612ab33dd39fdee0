/*
 * Pairs a ConstraintLayout root with its only required child, a fragment container in flContainer.
 * Both inflate overloads end in bind. bind looks up the container by id and returns the binding,
 * or throws NullPointerException with the id's resource name if the layout lacks it.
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

public final class ActivityCocoscreatorgameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  private ActivityCocoscreatorgameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCocoscreatorgameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCocoscreatorgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only contributes layout params. Passing true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_cocoscreatorgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCocoscreatorgameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_container;
      FragmentContainerView flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityCocoscreatorgameBinding((ConstraintLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
