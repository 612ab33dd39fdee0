/*
 * Binds the fragment_bud_coin layout, whose only required child is a DWebView. inflate creates the
 * tree, and bind either returns the wrapper or throws, naming the missing ID.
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

public final class FragmentBudCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to this type, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView dwvBudCoin;

  private FragmentBudCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull DWebView dwvBudCoin) {
    this.rootView = rootView;
    this.dwvBudCoin = dwvBudCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_bud_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudCoinBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a failure can only name dwv_bud_coin.
    missingId: {
      id = R.id.dwv_bud_coin;
      DWebView dwvBudCoin = rootView.findViewById(id);
      if (dwvBudCoin == null) {
        break missingId;
      }

      return new FragmentBudCoinBinding((ConstraintLayout) rootView, dwvBudCoin);
    }
    // Builds the exception message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
