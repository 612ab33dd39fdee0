/*
 * Gives typed access to the activity_fragment_container layout: a ConstraintLayout root, a
 * FragmentContainerView and an ImageView. The inflate overloads build the tree and hand it to
 * bind. bind looks up both children by ID and fails with the first missing one's resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AndroidX FragmentContainerView, the view that hosts fragments.
   */
  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final ImageView ivCustomfaceTrans;

  private ActivityFragmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flContainer, @NonNull ImageView ivCustomfaceTrans) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCustomfaceTrans = ivCustomfaceTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params; addView below attaches it
    // when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup, so if fl_container is missing the exception names it
    // and iv_customface_trans is never looked up.
    int id;
    missingId: {
      id = R.id.fl_container;
      FragmentContainerView flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_customface_trans;
      ImageView ivCustomfaceTrans = rootView.findViewById(id);
      if (ivCustomfaceTrans == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new ActivityFragmentContainerBinding((ConstraintLayout) rootView, flContainer,
          ivCustomfaceTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
