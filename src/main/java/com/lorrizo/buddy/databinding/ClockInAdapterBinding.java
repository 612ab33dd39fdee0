/*
 * Binds the clock_in_adapter layout, a card holding one image, to typed fields through the same
 * inflate-then-bind path. bind needs both ids to resolve and a ConstraintLayout root. Otherwise it
 * throws, naming the first missing id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ClockInAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClockIn;

  @NonNull
  public final ImageView ivClockIn;

  private ClockInAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvClockIn,
      @NonNull ImageView ivClockIn) {
    this.rootView = rootView;
    this.cvClockIn = cvClockIn;
    this.ivClockIn = ivClockIn;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit that parent without adding
    // it. The addView below attaches only on request.
    View root = inflater.inflate(R.layout.clock_in_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The card is looked up before the image, so if both are absent, the message names
      // cvClockIn.
      id = R.id.cvClockIn;
      CardView cvClockIn = rootView.findViewById(id);
      if (cvClockIn == null) {
        break missingId;
      }

      id = R.id.ivClockIn;
      ImageView ivClockIn = rootView.findViewById(id);
      if (ivClockIn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ClockInAdapterBinding((ConstraintLayout) rootView, cvClockIn, ivClockIn);
    }
    // id still holds whichever lookup returned null, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
