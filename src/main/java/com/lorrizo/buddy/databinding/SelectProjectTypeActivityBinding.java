/*
 * Binds the select_project_type_activity layout, exposing a TopBarLayout, two ImageViews, five
 * TextViews and two plain Views as final fields. Either inflate overload produces the view tree
 * and delegates to bind, and bind can also wrap a root inflated elsewhere. bind requires all ten
 * children. It stops at the first absent one with a NullPointerException naming its resource, so
 * it never returns a partial binding.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class SelectProjectTypeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectProjectPrivate;

  @NonNull
  public final ImageView ivSelectProjectPublish;

  @NonNull
  public final TopBarLayout tblSelectProject;

  @NonNull
  public final TextView tvSelectProjectBg;

  @NonNull
  public final TextView tvSelectProjectPrivateDesc;

  @NonNull
  public final TextView tvSelectProjectPrivateTitle;

  @NonNull
  public final TextView tvSelectProjectPublishDesc;

  @NonNull
  public final TextView tvSelectProjectPublishTitle;

  /**
   * Typed only as View, so just the View API is available here, and the layout may use any view
   * class under this ID.
   */
  @NonNull
  public final View vSelectProject;

  @NonNull
  public final View vSelectProjectPrivate;

  /**
   * Private, with all views resolved and checked by bind before this runs.
   */
  private SelectProjectTypeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectProjectPrivate, @NonNull ImageView ivSelectProjectPublish,
      @NonNull TopBarLayout tblSelectProject, @NonNull TextView tvSelectProjectBg,
      @NonNull TextView tvSelectProjectPrivateDesc, @NonNull TextView tvSelectProjectPrivateTitle,
      @NonNull TextView tvSelectProjectPublishDesc, @NonNull TextView tvSelectProjectPublishTitle,
      @NonNull View vSelectProject, @NonNull View vSelectProjectPrivate) {
    this.rootView = rootView;
    this.ivSelectProjectPrivate = ivSelectProjectPrivate;
    this.ivSelectProjectPublish = ivSelectProjectPublish;
    this.tblSelectProject = tblSelectProject;
    this.tvSelectProjectBg = tvSelectProjectBg;
    this.tvSelectProjectPrivateDesc = tvSelectProjectPrivateDesc;
    this.tvSelectProjectPrivateTitle = tvSelectProjectPrivateTitle;
    this.tvSelectProjectPublishDesc = tvSelectProjectPublishDesc;
    this.tvSelectProjectPublishTitle = tvSelectProjectPublishTitle;
    this.vSelectProject = vSelectProject;
    this.vSelectProjectPrivate = vSelectProjectPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProjectTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProjectTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below, because
    // inflate with attaching would return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.select_project_type_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProjectTypeActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // The ten lookups run in field order, so when only tvSelectProjectBg and vSelectProject are
    // missing, the error names tvSelectProjectBg.
    missingId: {
      id = R.id.ivSelectProjectPrivate;
      ImageView ivSelectProjectPrivate = rootView.findViewById(id);
      if (ivSelectProjectPrivate == null) {
        break missingId;
      }

      id = R.id.ivSelectProjectPublish;
      ImageView ivSelectProjectPublish = rootView.findViewById(id);
      if (ivSelectProjectPublish == null) {
        break missingId;
      }

      id = R.id.tblSelectProject;
      // Assigning to a TopBarLayout casts the found view, so a view of another class with this ID
      // throws ClassCastException instead of the missing-view error.
      TopBarLayout tblSelectProject = rootView.findViewById(id);
      if (tblSelectProject == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectBg;
      TextView tvSelectProjectBg = rootView.findViewById(id);
      if (tvSelectProjectBg == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectPrivateDesc;
      TextView tvSelectProjectPrivateDesc = rootView.findViewById(id);
      if (tvSelectProjectPrivateDesc == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectPrivateTitle;
      TextView tvSelectProjectPrivateTitle = rootView.findViewById(id);
      if (tvSelectProjectPrivateTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectPublishDesc;
      TextView tvSelectProjectPublishDesc = rootView.findViewById(id);
      if (tvSelectProjectPublishDesc == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectPublishTitle;
      TextView tvSelectProjectPublishTitle = rootView.findViewById(id);
      if (tvSelectProjectPublishTitle == null) {
        break missingId;
      }

      id = R.id.vSelectProject;
      View vSelectProject = rootView.findViewById(id);
      if (vSelectProject == null) {
        break missingId;
      }

      id = R.id.vSelectProjectPrivate;
      View vSelectProjectPrivate = rootView.findViewById(id);
      if (vSelectProjectPrivate == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root must still be a ConstraintLayout for
      // this cast to succeed.
      return new SelectProjectTypeActivityBinding((ConstraintLayout) rootView,
          ivSelectProjectPrivate, ivSelectProjectPublish, tblSelectProject, tvSelectProjectBg,
          tvSelectProjectPrivateDesc, tvSelectProjectPrivateTitle, tvSelectProjectPublishDesc,
          tvSelectProjectPublishTitle, vSelectProject, vSelectProjectPrivate);
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
