/*
 * Binds the empty_view_my_studio layout, which is an icon ImageView and two TextViews under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which finds the three views by
 * id and constructs the binding only if all exist, so its fields are never null.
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

@SuppressWarnings("all")
public final class EmptyViewMyStudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyviewIcon;

  @NonNull
  public final TextView tvEmptyviewDesign;

  @NonNull
  public final TextView tvEmptyviewTitle;

  private EmptyViewMyStudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyviewIcon, @NonNull TextView tvEmptyviewDesign,
      @NonNull TextView tvEmptyviewTitle) {
    this.rootView = rootView;
    this.ivEmptyviewIcon = ivEmptyviewIcon;
    this.tvEmptyviewDesign = tvEmptyviewDesign;
    this.tvEmptyviewTitle = tvEmptyviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewMyStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewMyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to give the root its layout params. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.empty_view_my_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewMyStudioBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to that view's id, and falling through all
    // three checks reaches the constructor call.
    missingId: {
      id = R.id.iv_emptyview_icon;
      ImageView ivEmptyviewIcon = (ImageView) rootView.findViewById(id);
      if (ivEmptyviewIcon == null) {
        break missingId;
      }

      id = R.id.tv_emptyview_design;
      TextView tvEmptyviewDesign = (TextView) rootView.findViewById(id);
      if (tvEmptyviewDesign == null) {
        break missingId;
      }

      id = R.id.tv_emptyview_title;
      TextView tvEmptyviewTitle = (TextView) rootView.findViewById(id);
      if (tvEmptyviewTitle == null) {
        break missingId;
      }

      return new EmptyViewMyStudioBinding((ConstraintLayout) rootView, ivEmptyviewIcon,
          tvEmptyviewDesign, tvEmptyviewTitle);
    }
    // Example: if tv_emptyview_title is missing, the icon and design lookups succeed and the
    // message names package:id/tv_emptyview_title, with getResourceName resolving the name through
    // the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
