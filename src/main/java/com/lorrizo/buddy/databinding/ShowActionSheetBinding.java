/*
 * Wraps the action-sheet layout, a FrameLayout root with a cancel Button and a LinearLayout for
 * items, in typed final fields. The inflate methods build the tree and pass it to bind, which
 * returns an instance only when both children are present.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ShowActionSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout itemLayout;

  private ShowActionSheetBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent requires a non-null
    // parent, because addView does the attaching.
    View root = inflater.inflate(R.layout.show_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowActionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, cancel_button then item_layout. The first one that comes back null
    // ends the block with id still naming it.
    missingId: {
      id = R.id.cancel_button;
      // findViewById searches only this root and its descendants, so other layouts that use the
      // same id name do not interfere.
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ShowActionSheetBinding((FrameLayout) rootView, cancelButton, itemLayout);
    }
    // Resolves the failed numeric id to its resource name so the exception message points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
