/*
 * Gives typed access to the child views of the ugc_manager_project_item layout. Each inflate
 * overload inflates that layout and then delegates to bind, and callers holding an
 * already-inflated view can call bind directly. bind resolves each required child by id, throws a
 * NullPointerException naming the first id it cannot find, and otherwise passes the found views to
 * the private constructor, whose final fields fix them for the life of the binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcManagerProjectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  /**
   * Holds the same object as the root: bind casts the passed view rather than searching for it, so
   * no id check applies here.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivUgcCommunityItemMapImageBg;

  @NonNull
  public final ImageView rivUgcManagerProject;

  @NonNull
  public final ImageView toPublishIcon;

  @NonNull
  public final TextView tvUgcManagerProject;

  private UgcManagerProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvUgcCommunityItemMapImage, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivUgcCommunityItemMapImageBg, @NonNull ImageView rivUgcManagerProject,
      @NonNull ImageView toPublishIcon, @NonNull TextView tvUgcManagerProject) {
    this.rootView = rootView;
    this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
    this.itemRoot = itemRoot;
    this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
    this.rivUgcManagerProject = rivUgcManagerProject;
    this.toPublishIcon = toPublishIcon;
    this.tvUgcManagerProject = tvUgcManagerProject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcManagerProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attaching; the resulting root has no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcManagerProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching happens only through addView. A caller
    // asking to attach must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.ugc_manager_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcManagerProjectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the failing view. A
    // missing rivUgcManagerProject is therefore reported even if later views are also absent.
    missingId: {
      id = R.id.cvUgcCommunityItemMapImage;
      CardView cvUgcCommunityItemMapImage = rootView.findViewById(id);
      if (cvUgcCommunityItemMapImage == null) {
        break missingId;
      }

      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.ivUgcCommunityItemMapImageBg;
      ImageView ivUgcCommunityItemMapImageBg = rootView.findViewById(id);
      if (ivUgcCommunityItemMapImageBg == null) {
        break missingId;
      }

      id = R.id.rivUgcManagerProject;
      ImageView rivUgcManagerProject = rootView.findViewById(id);
      if (rivUgcManagerProject == null) {
        break missingId;
      }

      id = R.id.toPublishIcon;
      ImageView toPublishIcon = rootView.findViewById(id);
      if (toPublishIcon == null) {
        break missingId;
      }

      id = R.id.tvUgcManagerProject;
      TextView tvUgcManagerProject = rootView.findViewById(id);
      if (tvUgcManagerProject == null) {
        break missingId;
      }

      return new UgcManagerProjectItemBinding((ConstraintLayout) rootView, cvUgcCommunityItemMapImage,
          itemRoot, ivUgcCommunityItemMapImageBg, rivUgcManagerProject, toPublishIcon,
          tvUgcManagerProject);
    }
    // Converts the int id into its resource name for the message. A missing toPublishIcon, for
    // instance, produces text ending in id/toPublishIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
