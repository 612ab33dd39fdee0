/*
 * Binds the select_material_manage_activity layout: inflate creates the root, and bind looks up
 * eight children by id before building the binding through the private constructor. Those children
 * include a FragmentContainerView and a nested ConstraintLayout. Every id comes from the app's R
 * class except the first, which is read from another package's R class. Any id with no matching
 * view ends binding with a NullPointerException naming it, so a returned binding holds only
 * non-null views.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class SelectMaterialManageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final FragmentContainerView materialManagerContainer;

  @NonNull
  public final TextView toMaterialStore;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ImageView ugcLoading;

  /**
   * Found by its own id, unlike rootView, which is the inflated root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @NonNull
  public final ImageView ugcLoadingTextImage;

  private SelectMaterialManageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView centerText,
      @NonNull FragmentContainerView materialManagerContainer, @NonNull TextView toMaterialStore,
      @NonNull RelativeLayout topView, @NonNull ImageView ugcLoading,
      @NonNull ConstraintLayout ugcLoadingLayout, @NonNull ImageView ugcLoadingTextImage) {
    this.rootView = rootView;
    this.back = back;
    this.centerText = centerText;
    this.materialManagerContainer = materialManagerContainer;
    this.toMaterialStore = toMaterialStore;
    this.topView = topView;
    this.ugcLoading = ugcLoading;
    this.ugcLoadingLayout = ugcLoadingLayout;
    this.ugcLoadingTextImage = ugcLoadingTextImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMaterialManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMaterialManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is left to the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_material_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMaterialManageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.instabug.all.R rather than the app's R, so the layout must hold a
      // view whose id matches that value for the lookup to succeed.
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.materialManagerContainer;
      FragmentContainerView materialManagerContainer = rootView.findViewById(id);
      if (materialManagerContainer == null) {
        break missingId;
      }

      id = R.id.toMaterialStore;
      TextView toMaterialStore = rootView.findViewById(id);
      if (toMaterialStore == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ugcLoading;
      ImageView ugcLoading = rootView.findViewById(id);
      if (ugcLoading == null) {
        break missingId;
      }

      id = R.id.ugcLoadingLayout;
      // findViewById returns its generic type through an unchecked cast, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException on this assignment rather than
      // breaking to the error path.
      ConstraintLayout ugcLoadingLayout = rootView.findViewById(id);
      if (ugcLoadingLayout == null) {
        break missingId;
      }

      id = R.id.ugcLoadingTextImage;
      ImageView ugcLoadingTextImage = rootView.findViewById(id);
      if (ugcLoadingTextImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null; the root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new SelectMaterialManageActivityBinding((ConstraintLayout) rootView, back, centerText,
          materialManagerContainer, toMaterialStore, topView, ugcLoading, ugcLoadingLayout,
          ugcLoadingTextImage);
    }
    // Example message: "Missing required view with ID: com.lorrizo.buddy:id/topView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
