/*
 * Wraps the fragment_bud_transcation layout, whose only required child is a DWebView from the
 * dsbridge library. The inflate methods create the view tree and then hand its root to bind. bind
 * checks that the dwv_transcation id resolves and that the root is a ConstraintLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import wendu.dsbridge.DWebView;

public final class FragmentBudTranscationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView dwvTranscation;

  private FragmentBudTranscationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DWebView dwvTranscation) {
    this.rootView = rootView;
    this.dwvTranscation = dwvTranscation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudTranscationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudTranscationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // needs; the root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_bud_transcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudTranscationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.dwv_transcation;
      DWebView dwvTranscation = rootView.findViewById(id);
      if (dwvTranscation == null) {
        break missingId;
      }

      // The web view is only located here and is not configured in any way; the root cast fails
      // with ClassCastException if the layout's top element is another type.
      return new FragmentBudTranscationBinding((ConstraintLayout) rootView, dwvTranscation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
