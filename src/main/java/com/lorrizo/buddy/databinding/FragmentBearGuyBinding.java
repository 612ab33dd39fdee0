/*
 * Binds the fragment_bear_guy layout, exposing its four image views and its ConstraintLayout root.
 * inflate builds the tree, and bind resolves the four IDs in order, throwing on the first absent
 * one.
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

import com.lorrizo.buddy.R;

public final class FragmentBearGuyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view passed to bind, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBearGuyBack;

  @NonNull
  public final ImageView ivBearGuyBg;

  @NonNull
  public final ImageView ivBearGuyDownload;

  @NonNull
  public final ImageView ivBearGuyFinish;

  private FragmentBearGuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBearGuyBack, @NonNull ImageView ivBearGuyBg,
      @NonNull ImageView ivBearGuyDownload, @NonNull ImageView ivBearGuyFinish) {
    this.rootView = rootView;
    this.ivBearGuyBack = ivBearGuyBack;
    this.ivBearGuyBg = ivBearGuyBg;
    this.ivBearGuyDownload = ivBearGuyDownload;
    this.ivBearGuyFinish = ivBearGuyFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBearGuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBearGuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes layout params. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bear_guy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBearGuyBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the exception can name the view that was not found.
    int id;
    // The four lookups run in field order. A null ends the block at once, so with two views
    // missing only the earlier one is reported.
    missingId: {
      id = R.id.iv_bear_guy_back;
      ImageView ivBearGuyBack = rootView.findViewById(id);
      if (ivBearGuyBack == null) {
        break missingId;
      }

      id = R.id.iv_bear_guy_bg;
      ImageView ivBearGuyBg = rootView.findViewById(id);
      if (ivBearGuyBg == null) {
        break missingId;
      }

      id = R.id.iv_bear_guy_download;
      ImageView ivBearGuyDownload = rootView.findViewById(id);
      if (ivBearGuyDownload == null) {
        break missingId;
      }

      id = R.id.iv_bear_guy_finish;
      ImageView ivBearGuyFinish = rootView.findViewById(id);
      if (ivBearGuyFinish == null) {
        break missingId;
      }

      return new FragmentBearGuyBinding((ConstraintLayout) rootView, ivBearGuyBack, ivBearGuyBg,
          ivBearGuyDownload, ivBearGuyFinish);
    }
    // Maps the numeric ID to a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
