/*
 * Binds the selfie screen layout to typed references: inflate inflates fragment_selfie and hands
 * its root to bind. bind finds five required child views by ID and stores them, with the
 * ConstraintLayout root, in final fields. Callers reach the children through the public fields and
 * the root through getRoot. If any of the five is absent, bind throws instead of returning a
 * partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSelfieBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView captureSelfFragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TopBarLayout topbarSelfie;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView captureSelfFragment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAvatar,
      @NonNull TopBarLayout topbarSelfie, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.captureSelfFragment = captureSelfFragment;
    this.refreshLayout = refreshLayout;
    this.rvAvatar = rvAvatar;
    this.topbarSelfie = topbarSelfie;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false and attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, because it is cast to that type on
   * success. findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.capture_self_fragment;
      FragmentContainerView captureSelfFragment = rootView.findViewById(id);
      if (captureSelfFragment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = rootView.findViewById(id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.topbar_selfie;
      TopBarLayout topbarSelfie = rootView.findViewById(id);
      if (topbarSelfie == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new FragmentSelfieBinding((ConstraintLayout) rootView, captureSelfFragment,
          refreshLayout, rvAvatar, topbarSelfie, tvUse);
    }
    // id still holds the ID whose lookup failed, so a missing tv_use gives a message ending in a
    // name of the form package:id/tv_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
