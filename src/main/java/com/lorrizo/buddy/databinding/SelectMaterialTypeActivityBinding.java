/*
 * Binds the select_material_type_activity layout: both inflate overloads produce the root and hand
 * it to bind, which looks up fourteen children by id in field order and passes them to the private
 * constructor. The children are three ImageViews, a TopBarLayout, seven TextViews and three fields
 * typed only as View. No nested bindings are created, so every field is a view found directly
 * through the root. The first lookup that returns null ends binding with a NullPointerException
 * naming that id, so a returned binding has no null fields.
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

public final class SelectMaterialTypeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectProjectFriend;

  @NonNull
  public final ImageView ivSelectProjectPrivate;

  @NonNull
  public final ImageView ivSelectProjectPublish;

  /**
   * Typed as the custom TopBarLayout, so the view under this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TopBarLayout tblSelectProject;

  @NonNull
  public final TextView tvSelectProjectBg;

  @NonNull
  public final TextView tvSelectProjectFriendDesc;

  @NonNull
  public final TextView tvSelectProjectFriendTitle;

  @NonNull
  public final TextView tvSelectProjectPrivateDesc;

  @NonNull
  public final TextView tvSelectProjectPrivateTitle;

  @NonNull
  public final TextView tvSelectProjectPublishDesc;

  @NonNull
  public final TextView tvSelectProjectPublishTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View vSelectProject;

  @NonNull
  public final View vSelectProjectFriend;

  @NonNull
  public final View vSelectProjectPrivate;

  /**
   * Private, so the only way to obtain an instance is bind, after all fourteen lookups succeed.
   */
  private SelectMaterialTypeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectProjectFriend, @NonNull ImageView ivSelectProjectPrivate,
      @NonNull ImageView ivSelectProjectPublish, @NonNull TopBarLayout tblSelectProject,
      @NonNull TextView tvSelectProjectBg, @NonNull TextView tvSelectProjectFriendDesc,
      @NonNull TextView tvSelectProjectFriendTitle, @NonNull TextView tvSelectProjectPrivateDesc,
      @NonNull TextView tvSelectProjectPrivateTitle, @NonNull TextView tvSelectProjectPublishDesc,
      @NonNull TextView tvSelectProjectPublishTitle, @NonNull View vSelectProject,
      @NonNull View vSelectProjectFriend, @NonNull View vSelectProjectPrivate) {
    this.rootView = rootView;
    this.ivSelectProjectFriend = ivSelectProjectFriend;
    this.ivSelectProjectPrivate = ivSelectProjectPrivate;
    this.ivSelectProjectPublish = ivSelectProjectPublish;
    this.tblSelectProject = tblSelectProject;
    this.tvSelectProjectBg = tvSelectProjectBg;
    this.tvSelectProjectFriendDesc = tvSelectProjectFriendDesc;
    this.tvSelectProjectFriendTitle = tvSelectProjectFriendTitle;
    this.tvSelectProjectPrivateDesc = tvSelectProjectPrivateDesc;
    this.tvSelectProjectPrivateTitle = tvSelectProjectPrivateTitle;
    this.tvSelectProjectPublishDesc = tvSelectProjectPublishDesc;
    this.tvSelectProjectPublishTitle = tvSelectProjectPublishTitle;
    this.vSelectProject = vSelectProject;
    this.vSelectProjectFriend = vSelectProjectFriend;
    this.vSelectProjectPrivate = vSelectProjectPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMaterialTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMaterialTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params but does not receive the root here.
    // addView attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.select_material_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMaterialTypeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view. For example, if
    // tvSelectProjectPrivateDesc is absent, eight lookups run, the break fires on the eighth, and
    // the six after it are skipped.
    missingId: {
      id = R.id.ivSelectProjectFriend;
      ImageView ivSelectProjectFriend = rootView.findViewById(id);
      if (ivSelectProjectFriend == null) {
        break missingId;
      }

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
      // The generic findViewById casts on assignment, so a view with this id of another class
      // throws ClassCastException here rather than reaching the missing-id message.
      TopBarLayout tblSelectProject = rootView.findViewById(id);
      if (tblSelectProject == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectBg;
      TextView tvSelectProjectBg = rootView.findViewById(id);
      if (tvSelectProjectBg == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectFriendDesc;
      TextView tvSelectProjectFriendDesc = rootView.findViewById(id);
      if (tvSelectProjectFriendDesc == null) {
        break missingId;
      }

      id = R.id.tvSelectProjectFriendTitle;
      TextView tvSelectProjectFriendTitle = rootView.findViewById(id);
      if (tvSelectProjectFriendTitle == null) {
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
      // With a plain View target, no type check can fail for this id; only a missing view stops
      // binding.
      View vSelectProject = rootView.findViewById(id);
      if (vSelectProject == null) {
        break missingId;
      }

      id = R.id.vSelectProjectFriend;
      View vSelectProjectFriend = rootView.findViewById(id);
      if (vSelectProjectFriend == null) {
        break missingId;
      }

      id = R.id.vSelectProjectPrivate;
      View vSelectProjectPrivate = rootView.findViewById(id);
      if (vSelectProjectPrivate == null) {
        break missingId;
      }

      // The root cast is the last check: a root other than ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new SelectMaterialTypeActivityBinding((ConstraintLayout) rootView, ivSelectProjectFriend,
          ivSelectProjectPrivate, ivSelectProjectPublish, tblSelectProject, tvSelectProjectBg,
          tvSelectProjectFriendDesc, tvSelectProjectFriendTitle, tvSelectProjectPrivateDesc,
          tvSelectProjectPrivateTitle, tvSelectProjectPublishDesc, tvSelectProjectPublishTitle,
          vSelectProject, vSelectProjectFriend, vSelectProjectPrivate);
    }
    // Example message: "Missing required view with ID: com.lorrizo.buddy:id/vSelectProject".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
