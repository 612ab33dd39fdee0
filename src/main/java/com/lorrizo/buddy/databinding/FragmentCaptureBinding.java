/*
 * Binds the fragment_capture layout, whose ConstraintLayout root must contain a FrameLayout with
 * id captureFragmentSpineLayout. inflate creates the layout and passes it to bind, which looks
 * that one child up and either builds the binding or throws a NullPointerException naming the id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout captureFragmentSpineLayout;

  private FragmentCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout captureFragmentSpineLayout) {
    this.rootView = rootView;
    this.captureFragmentSpineLayout = captureFragmentSpineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since the root is added to it below. It must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the code after this block can only mean
    // captureFragmentSpineLayout was not found.
    missingId: {
      id = R.id.captureFragmentSpineLayout;
      FrameLayout captureFragmentSpineLayout = rootView.findViewById(id);
      if (captureFragmentSpineLayout == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentCaptureBinding((ConstraintLayout) rootView, captureFragmentSpineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
