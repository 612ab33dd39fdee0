/*
 * Binds the edit_collection_bottom_dialog layout, holding two TextViews, a Space and a reference
 * for the outside area. Unlike the other children, the outside area is not searched for by id;
 * bind reuses the root view for it. As a result, editCollectionBottomDialogOutside and getRoot()
 * return the same object. inflate builds the view tree and then runs bind on it.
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

public final class EditCollectionBottomDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final TextView editCollection;
  public final TextView editCollectionBottomDialogCancel;
  /**
   * Same instance as rootView, so anything set through this field also applies to the root.
   */
  public final RelativeLayout editCollectionBottomDialogOutside;
  public final Space spMargin;

  private EditCollectionBottomDialogBinding(RelativeLayout rootView, TextView editCollection,
      TextView editCollectionBottomDialogCancel, RelativeLayout editCollectionBottomDialogOutside,
      Space spMargin) {
    this.rootView = rootView;
    this.editCollection = editCollection;
    this.editCollectionBottomDialogCancel = editCollectionBottomDialogCancel;
    this.editCollectionBottomDialogOutside = editCollectionBottomDialogOutside;
    this.spMargin = spMargin;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EditCollectionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditCollectionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; attachToParent only triggers the later addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_collection_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only three id lookups can fail; the outside area cannot. A missing editCollection is reported
   * before a missing cancel view or sp_margin.
   */
  public static EditCollectionBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.editCollection;
      TextView editCollection = (TextView) rootView.findViewById(id);
      if (editCollection == null) {
        break missingId;
      }

      id = R.id.editCollectionBottomDialogCancel;
      TextView editCollectionBottomDialogCancel = (TextView) rootView.findViewById(id);
      if (editCollectionBottomDialogCancel == null) {
        break missingId;
      }

      // The root layout itself is the outside area.
      RelativeLayout root = (RelativeLayout) rootView;

      // This lookup comes after the root cast. A root that is not a RelativeLayout therefore
      // throws ClassCastException before sp_margin is checked.
      id = R.id.sp_margin;
      Space spMargin = (Space) rootView.findViewById(id);
      if (spMargin == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts give the same object, which is passed as both the
      // root and the outside area.
      return new EditCollectionBottomDialogBinding((RelativeLayout) rootView, editCollection,
          editCollectionBottomDialogCancel, root, spMargin);
    }
    // Reached only from one of the three breaks; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
