/*
 * Inflates the fragment_public_work layout, or wraps a view already inflated from it, and finds
 * its RecyclerView and SmartRefreshLayout by id. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance holds all three views. If a
 * required child is not found, bind throws instead of returning a partial object.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPublicWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPublicWork;

  @NonNull
  public final SmartRefreshLayout srlPublicWork;

  private FragmentPublicWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPublicWork, @NonNull SmartRefreshLayout srlPublicWork) {
    this.rootView = rootView;
    this.rvPublicWork = rvPublicWork;
    this.srlPublicWork = srlPublicWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_public_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first failure. If both ids are absent, the
    // message names only rv_public_work.
    missingId: {
      id = R.id.rv_public_work;
      RecyclerView rvPublicWork = rootView.findViewById(id);
      if (rvPublicWork == null) {
        break missingId;
      }

      id = R.id.srl_public_work;
      SmartRefreshLayout srlPublicWork = rootView.findViewById(id);
      if (srlPublicWork == null) {
        break missingId;
      }

      // The cast needs the given view to be a ConstraintLayout, or a ClassCastException is thrown
      // here, after both lookups have passed.
      return new FragmentPublicWorkBinding((ConstraintLayout) rootView, rvPublicWork,
          srlPublicWork);
    }
    // id still holds the lookup that failed, which turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
