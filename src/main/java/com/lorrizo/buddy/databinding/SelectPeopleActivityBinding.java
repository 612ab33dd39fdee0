/*
 * Binds the select_people_activity layout to three typed fields: a CommonTabLayout, an ImageView
 * and a ViewPager. inflate creates the tree and hands its root to bind. bind finds each child by
 * ID and stops with a NullPointerException at the first one that is absent. Otherwise it builds
 * the binding through the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrizo.buddy.R;

public final class SelectPeopleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout ctlSelectPeople;

  @NonNull
  public final ImageView ivSelectPeopleBack;

  @NonNull
  public final ViewPager vpSelectPeople;

  private SelectPeopleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout ctlSelectPeople, @NonNull ImageView ivSelectPeopleBack,
      @NonNull ViewPager vpSelectPeople) {
    this.rootView = rootView;
    this.ctlSelectPeople = ctlSelectPeople;
    this.ivSelectPeopleBack = ivSelectPeopleBack;
    this.vpSelectPeople = vpSelectPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPeopleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container; callers that have one should pass it to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPeopleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_people_activity, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPeopleActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.ctlSelectPeople;
      // The found view is cast to CommonTabLayout on assignment, so a view with this ID of another
      // class throws ClassCastException here rather than the missing-view error.
      CommonTabLayout ctlSelectPeople = rootView.findViewById(id);
      if (ctlSelectPeople == null) {
        break missingId;
      }

      id = R.id.ivSelectPeopleBack;
      ImageView ivSelectPeopleBack = rootView.findViewById(id);
      if (ivSelectPeopleBack == null) {
        break missingId;
      }

      id = R.id.vpSelectPeople;
      ViewPager vpSelectPeople = rootView.findViewById(id);
      if (vpSelectPeople == null) {
        break missingId;
      }

      return new SelectPeopleActivityBinding((ConstraintLayout) rootView, ctlSelectPeople,
          ivSelectPeopleBack, vpSelectPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
