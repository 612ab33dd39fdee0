/*
 * Wraps the views of the material manager bottom dialog layout in one object whose final fields
 * are set once by the private constructor. Each inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id and builds the object only after all
 * lookups succeed. If any child is missing, bind throws instead, so a caller gets either every
 * field filled or no binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class MaterialManagerBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView materialManager;

  @NonNull
  public final TextView materialManagerBottomDialogCancel;

  /**
   * Holds the same object as rootView, because bind stores the cast root here instead of searching
   * for a child by id.
   */
  @NonNull
  public final RelativeLayout materialManagerBottomDialogOutside;

  @NonNull
  public final Space spMargin;

  private MaterialManagerBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView materialManager, @NonNull TextView materialManagerBottomDialogCancel,
      @NonNull RelativeLayout materialManagerBottomDialogOutside, @NonNull Space spMargin) {
    this.rootView = rootView;
    this.materialManager = materialManager;
    this.materialManagerBottomDialogCancel = materialManagerBottomDialogCancel;
    this.materialManagerBottomDialogOutside = materialManagerBottomDialogOutside;
    this.spMargin = spMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialManagerBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialManagerBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams that fit the
    // parent while this method decides about attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.material_manager_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialManagerBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView materialManager = rootView.findViewById(R.id.materialManager);
      if (materialManager == null) {
        id = R.id.materialManager;
        break missingId;
      }

      TextView materialManagerBottomDialogCancel = rootView.findViewById(R.id.materialManagerBottomDialogCancel);
      if (materialManagerBottomDialogCancel == null) {
        id = R.id.materialManagerBottomDialogCancel;
        break missingId;
      }

      // Not looked up or null-checked: a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout materialManagerBottomDialogOutside = (RelativeLayout) rootView;

      Space spMargin = rootView.findViewById(R.id.sp_margin);
      if (spMargin == null) {
        id = R.id.sp_margin;
        break missingId;
      }

      return new MaterialManagerBottomDialogBinding((RelativeLayout) rootView, materialManager,
          materialManagerBottomDialogCancel, materialManagerBottomDialogOutside, spMargin);
    }
    // id names the first view that was missing; e.g. if materialManager is found but the cancel
    // TextView is not, the message names the cancel view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
