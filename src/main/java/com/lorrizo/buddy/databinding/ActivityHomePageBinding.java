/*
 * Binds an inflated screen layout to two required children: a FrameLayout and a
 * HomePageBottomLayout. inflate builds the tree and sends its root to bind. bind resolves the
 * FrameLayout first, then the HomePageBottomLayout, and returns the binding only if both exist.
 * Otherwise it throws, naming whichever id failed first.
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
import com.lorrizo.buddy.uiLayer.core.layout.homepage.HomePageBottomLayout;

public final class ActivityHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomePage;

  @NonNull
  public final HomePageBottomLayout hpblHomePage;

  private ActivityHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomePage, @NonNull HomePageBottomLayout hpblHomePage) {
    this.rootView = rootView;
    this.flHomePage = flHomePage;
    this.hpblHomePage = hpblHomePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in order, so when both children are missing, fl_home_page is the one reported.
    missingId: {
      id = R.id.fl_home_page;
      FrameLayout flHomePage = rootView.findViewById(id);
      if (flHomePage == null) {
        break missingId;
      }

      id = R.id.hpbl_home_page;
      HomePageBottomLayout hpblHomePage = rootView.findViewById(id);
      if (hpblHomePage == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new ActivityHomePageBinding((ConstraintLayout) rootView, flHomePage, hpblHomePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
