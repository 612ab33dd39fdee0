/*
 * Gives typed access to the activity_main layout: a ConstraintLayout root, a HomeBottomLayout, a
 * FragmentContainerView, a TextView and a plain View. The inflate overloads build the tree and
 * hand it to bind. bind looks up four children by ID and also exposes the root a second time as
 * clRootView. A missing child stops binding with an exception naming its resource.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.homepage.view.HomeBottomLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeBottomLayout bottomLayout;

  /**
   * Refers to the same object as rootView, since bind casts the root itself rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final FragmentContainerView homePage;

  @NonNull
  public final TextView ugcCreateMapTopView;

  @NonNull
  public final View vUgcCreateMapTopViewBg;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBottomLayout bottomLayout, @NonNull ConstraintLayout clRootView,
      @NonNull FragmentContainerView homePage, @NonNull TextView ugcCreateMapTopView,
      @NonNull View vUgcCreateMapTopViewBg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clRootView = clRootView;
    this.homePage = homePage;
    this.ugcCreateMapTopView = ugcCreateMapTopView;
    this.vUgcCreateMapTopViewBg = vUgcCreateMapTopViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup so a break reports the right view; for example, a
    // missing homePage is named and the two later IDs go unchecked.
    missingId: {
      id = R.id.bottomLayout;
      // The implicit generic cast throws ClassCastException if the view with this ID is not a
      // HomeBottomLayout.
      HomeBottomLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // No ID lookup and no null check happen here, and id is left unchanged. This step cannot
      // trigger the missing-view path, though a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.homePage;
      FragmentContainerView homePage = rootView.findViewById(id);
      if (homePage == null) {
        break missingId;
      }

      id = R.id.ugcCreateMapTopView;
      TextView ugcCreateMapTopView = rootView.findViewById(id);
      if (ugcCreateMapTopView == null) {
        break missingId;
      }

      id = R.id.vUgcCreateMapTopViewBg;
      View vUgcCreateMapTopViewBg = rootView.findViewById(id);
      if (vUgcCreateMapTopViewBg == null) {
        break missingId;
      }

      // rootView and clRootView are the same object, so the instance stores one view under both
      // getRoot() and the clRootView field.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomLayout, clRootView,
          homePage, ugcCreateMapTopView, vUgcCreateMapTopViewBg);
    }
    // Converts the ID of the first missing child into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
