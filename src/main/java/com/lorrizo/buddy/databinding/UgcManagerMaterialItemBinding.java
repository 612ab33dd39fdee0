/*
 * Wraps the ugc_manager_material_item layout so its child views can be used as typed fields.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or pass an already-inflated root straight to bind. bind looks up every required child,
 * stops at the first one that is absent and reports it by resource name, and only when all are
 * found builds the instance through the private constructor.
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

public final class UgcManagerMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  /**
   * This is the root view itself, not a separate child: bind assigns it by casting the root
   * instead of looking up an id, so it can never be reported missing.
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

  private UgcManagerMaterialItemBinding(@NonNull ConstraintLayout rootView,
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
  public static UgcManagerMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcManagerMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always deferred to the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ugc_manager_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcManagerMaterialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so that after any break it still holds the id
    // whose lookup failed. Lookups run in a fixed order and stop at the first null.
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

      return new UgcManagerMaterialItemBinding((ConstraintLayout) rootView, cvUgcCommunityItemMapImage,
          itemRoot, ivUgcCommunityItemMapImageBg, rivUgcManagerProject, toPublishIcon,
          tvUgcManagerProject);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing
    // ivUgcCommunityItemMapImageBg gives a message ending in id/ivUgcCommunityItemMapImageBg
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
