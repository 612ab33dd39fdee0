/*
 * Holds typed references to the views of the material_manage_activity layout: ten required views
 * plus the ConstraintLayout root. inflate produces the layout and calls bind, which looks up each
 * ID in order and builds the object only if all are present; otherwise it throws, naming the first
 * missing ID. getRoot then returns the root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * Only view references are stored, each set once in the constructor.
 */
public final class MaterialManageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView centerText;

  /**
   * The binding holds only the container view; any fragment shown inside it is managed by a
   * FragmentManager, not by this class.
   */
  @NonNull
  public final FragmentContainerView materialManagerContainer;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView toMaterialStore;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ImageView ugcLoading;

  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @NonNull
  public final ImageView ugcLoadingTextImage;

  /**
   * Reachable only through bind, which passes the views in field order.
   */
  private MaterialManageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomStrokeTextView centerText,
      @NonNull FragmentContainerView materialManagerContainer, @NonNull ImageView setting,
      @NonNull TextView toMaterialStore, @NonNull CardView topCardView,
      @NonNull RelativeLayout topView, @NonNull ImageView ugcLoading,
      @NonNull ConstraintLayout ugcLoadingLayout, @NonNull ImageView ugcLoadingTextImage) {
    this.rootView = rootView;
    this.back = back;
    this.centerText = centerText;
    this.materialManagerContainer = materialManagerContainer;
    this.setting = setting;
    this.toMaterialStore = toMaterialStore;
    this.topCardView = topCardView;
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
  public static MaterialManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so bind gets the layout root. A
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static MaterialManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static MaterialManageActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This lookup takes its ID constant from the com.instabug.all R class, while every other
      // lookup uses the app's R, so the back view must carry that ID value.
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The view under this ID must be a CustomStrokeTextView or a subclass, or the assignment
      // throws ClassCastException.
      id = R.id.centerText;
      CustomStrokeTextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.materialManagerContainer;
      FragmentContainerView materialManagerContainer = rootView.findViewById(id);
      if (materialManagerContainer == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.toMaterialStore;
      TextView toMaterialStore = rootView.findViewById(id);
      if (toMaterialStore == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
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
      ConstraintLayout ugcLoadingLayout = rootView.findViewById(id);
      if (ugcLoadingLayout == null) {
        break missingId;
      }

      id = R.id.ugcLoadingTextImage;
      ImageView ugcLoadingTextImage = rootView.findViewById(id);
      if (ugcLoadingTextImage == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new MaterialManageActivityBinding((ConstraintLayout) rootView, back, centerText,
          materialManagerContainer, setting, toMaterialStore, topCardView, topView, ugcLoading,
          ugcLoadingLayout, ugcLoadingTextImage);
    }
    // The message names the first failing lookup in order. For example, if both setting and
    // topView are missing, only setting is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
