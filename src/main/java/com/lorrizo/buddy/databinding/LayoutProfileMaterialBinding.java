/*
 * Gives typed access to the root of the layout_profile_material layout and seven children of four
 * view types. Both inflate overloads end in bind, which walks the seven ids in field order. It
 * returns a fully populated instance only when all of them are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * ViewBinding for {@code R.layout.layout_profile_material}
 */
public final class LayoutProfileMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslCollection;

  /**
   * Shares the id csl_project with the collection and project layouts; lookups are scoped to
   * rootView, so each binding gets its own view.
   */
  @NonNull
  public final ConstraintLayout cslProject;

  @NonNull
  public final ImageView ivCollectionIcon;

  @NonNull
  public final ImageView ivProjectIcon;

  /**
   * A plain TextView here, while the collection binding types the same id as CustomStrokeTextView;
   * each binding's type must fit the view inflated for its own layout, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvCollectionText;

  @NonNull
  public final TextView tvMaterialText;

  @NonNull
  public final CustomStrokeTextView tvMaterialTitle;

  private LayoutProfileMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCollection, @NonNull ConstraintLayout cslProject,
      @NonNull ImageView ivCollectionIcon, @NonNull ImageView ivProjectIcon,
      @NonNull TextView tvCollectionText, @NonNull TextView tvMaterialText,
      @NonNull CustomStrokeTextView tvMaterialTitle) {
    this.rootView = rootView;
    this.cslCollection = cslCollection;
    this.cslProject = cslProject;
    this.ivCollectionIcon = ivCollectionIcon;
    this.ivProjectIcon = ivProjectIcon;
    this.tvCollectionText = tvCollectionText;
    this.tvMaterialText = tvMaterialText;
    this.tvMaterialTitle = tvMaterialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's layout_ attributes produce no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params; attaching is left to the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.layout_profile_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven checks share one exit through this label, and when a break occurs id holds the
    // most recent lookup.
    missingId: {
      id = R.id.csl_collection;
      ConstraintLayout cslCollection = rootView.findViewById(id);
      if (cslCollection == null) {
        break missingId;
      }

      id = R.id.csl_project;
      ConstraintLayout cslProject = rootView.findViewById(id);
      if (cslProject == null) {
        break missingId;
      }

      id = R.id.iv_collection_icon;
      ImageView ivCollectionIcon = rootView.findViewById(id);
      if (ivCollectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_project_icon;
      ImageView ivProjectIcon = rootView.findViewById(id);
      if (ivProjectIcon == null) {
        break missingId;
      }

      id = R.id.tv_collection_text;
      TextView tvCollectionText = rootView.findViewById(id);
      if (tvCollectionText == null) {
        break missingId;
      }

      id = R.id.tv_material_text;
      TextView tvMaterialText = rootView.findViewById(id);
      if (tvMaterialText == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      CustomStrokeTextView tvMaterialTitle = rootView.findViewById(id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of any other class, even
      // when all seven children were found.
      return new LayoutProfileMaterialBinding((ConstraintLayout) rootView, cslCollection, cslProject,
          ivCollectionIcon, ivProjectIcon, tvCollectionText, tvMaterialText, tvMaterialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both csl_collection and csl_project were missing, only id/csl_collection appears in the
    // message, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
