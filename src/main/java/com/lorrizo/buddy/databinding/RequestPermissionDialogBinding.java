/*
 * Binds the request_permission_dialog layout to three required child views under a
 * ConstraintLayout root. inflate creates the view tree and then calls bind, which looks up each
 * child by id and either returns a binding holding all three or throws naming the first id not
 * found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class RequestPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivComic;

  @NonNull
  public final TextView tvWatchComic;

  private RequestPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivComic, @NonNull TextView tvWatchComic) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivComic = ivComic;
    this.tvWatchComic = tvWatchComic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attaching is done by
    // addView. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.request_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPermissionDialogBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_comic;
      ImageView ivComic = (ImageView) rootView.findViewById(id);
      if (ivComic == null) {
        break missingId;
      }

      id = R.id.tv_watch_comic;
      TextView tvWatchComic = (TextView) rootView.findViewById(id);
      if (tvWatchComic == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new RequestPermissionDialogBinding((ConstraintLayout) rootView, ivClear, ivComic,
          tvWatchComic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
