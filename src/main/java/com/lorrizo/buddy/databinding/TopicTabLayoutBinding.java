/*
 * Gives field access to the two tab containers, their icons and their underline views in
 * topic_tab_layout, all under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind, which resolves the six children by id in a fixed order. If any lookup returns null,
 * bind throws an exception that names that id.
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

public final class TopicTabLayoutBinding implements ViewBinding {
  /**
   * The root created by inflate or passed to bind; getRoot hands it out for adding to a parent or
   * window.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTopicTabMaterial;

  @NonNull
  public final ConstraintLayout cslTopicTabProject;

  @NonNull
  public final ImageView ivTopicTabMaterialIcon;

  @NonNull
  public final ImageView ivTopicTabProjectIcon;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vTopicTabMaterialLine;

  @NonNull
  public final View vTopicTabProjectLine;

  private TopicTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTopicTabMaterial,
      @NonNull ConstraintLayout cslTopicTabProject, @NonNull ImageView ivTopicTabMaterialIcon,
      @NonNull ImageView ivTopicTabProjectIcon, @NonNull View vTopicTabMaterialLine,
      @NonNull View vTopicTabProjectLine) {
    this.rootView = rootView;
    this.cslTopicTabMaterial = cslTopicTabMaterial;
    this.cslTopicTabProject = cslTopicTabProject;
    this.ivTopicTabMaterialIcon = ivTopicTabMaterialIcon;
    this.ivTopicTabProjectIcon = ivTopicTabProjectIcon;
    this.vTopicTabMaterialLine = vTopicTabMaterialLine;
    this.vTopicTabProjectLine = vTopicTabProjectLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning this layout's own root even when a parent is given;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.topic_tab_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // findViewById also checks the root view itself, so an id placed on the root would satisfy a
    // lookup.
    missingId: {
      id = R.id.cslTopicTabMaterial;
      ConstraintLayout cslTopicTabMaterial = rootView.findViewById(id);
      if (cslTopicTabMaterial == null) {
        break missingId;
      }

      id = R.id.cslTopicTabProject;
      ConstraintLayout cslTopicTabProject = rootView.findViewById(id);
      if (cslTopicTabProject == null) {
        break missingId;
      }

      id = R.id.ivTopicTabMaterialIcon;
      ImageView ivTopicTabMaterialIcon = rootView.findViewById(id);
      if (ivTopicTabMaterialIcon == null) {
        break missingId;
      }

      id = R.id.ivTopicTabProjectIcon;
      ImageView ivTopicTabProjectIcon = rootView.findViewById(id);
      if (ivTopicTabProjectIcon == null) {
        break missingId;
      }

      id = R.id.vTopicTabMaterialLine;
      View vTopicTabMaterialLine = rootView.findViewById(id);
      if (vTopicTabMaterialLine == null) {
        break missingId;
      }

      id = R.id.vTopicTabProjectLine;
      View vTopicTabProjectLine = rootView.findViewById(id);
      if (vTopicTabProjectLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so after all six lookups pass a root that is not a
      // ConstraintLayout still throws ClassCastException here.
      return new TopicTabLayoutBinding((ConstraintLayout) rootView, cslTopicTabMaterial,
          cslTopicTabProject, ivTopicTabMaterialIcon, ivTopicTabProjectIcon,
          vTopicTabMaterialLine, vTopicTabProjectLine);
    }
    // If cslTopicTabMaterial is found but cslTopicTabProject is not, id holds the second value and
    // only that name is reported, even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
