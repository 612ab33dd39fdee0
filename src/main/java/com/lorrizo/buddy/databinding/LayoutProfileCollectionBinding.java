/*
 * Binds the layout_profile_collection layout to an object that holds its root and four typed
 * children. Whether the object is built by inflate or from an existing view via bind, it exists
 * only after all four ids resolve under the root. Otherwise bind throws a NullPointerException
 * naming the first missing id.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * ViewBinding for {@code R.layout.layout_profile_collection}
 */
public final class LayoutProfileCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Searched only under this root, so the same id used in other layouts, as csl_project is in the
   * material and project layouts, does not clash.
   */
  @NonNull
  public final ConstraintLayout cslProject;

  @NonNull
  public final ImageView ivProjectIcon;

  @NonNull
  public final CustomStrokeTextView tvCollectionText;

  @NonNull
  public final CustomStrokeTextView tvCollectionTitle;

  private LayoutProfileCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslProject, @NonNull ImageView ivProjectIcon,
      @NonNull CustomStrokeTextView tvCollectionText, @NonNull CustomStrokeTextView tvCollectionTitle) {
    this.rootView = rootView;
    this.cslProject = cslProject;
    this.ivProjectIcon = ivProjectIcon;
    this.tvCollectionText = tvCollectionText;
    this.tvCollectionTitle = tvCollectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that it returns the new root for bind; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_profile_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.csl_project;
      ConstraintLayout cslProject = rootView.findViewById(id);
      if (cslProject == null) {
        break missingId;
      }

      id = R.id.iv_project_icon;
      ImageView ivProjectIcon = rootView.findViewById(id);
      if (ivProjectIcon == null) {
        break missingId;
      }

      id = R.id.tv_collection_text;
      // The assignment casts to CustomStrokeTextView, so a view of another class with this id
      // throws ClassCastException here, before the null check.
      CustomStrokeTextView tvCollectionText = rootView.findViewById(id);
      if (tvCollectionText == null) {
        break missingId;
      }

      id = R.id.tv_collection_title;
      CustomStrokeTextView tvCollectionTitle = rootView.findViewById(id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new LayoutProfileCollectionBinding((ConstraintLayout) rootView, cslProject,
          ivProjectIcon, tvCollectionText, tvCollectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
