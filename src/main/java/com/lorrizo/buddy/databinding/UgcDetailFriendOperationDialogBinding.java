/*
 * Binds the dialog layout ugc_detail_friend_operation_dialog. Its root is a RelativeLayout holding
 * two required TextViews. The inflate overloads build the tree and pass it to bind, which looks up
 * both text views and throws, naming the first one that is absent. The root has no lookup: it is
 * cast and stored both as rootView and as the public ugcDetailFriendOperationOutside.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcDetailFriendOperationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUgcDetailFriendOperationFollow;

  @NonNull
  public final TextView ugcDetailFriendOperationCancel;

  /**
   * This is the same object as rootView, obtained by casting the root instead of by a lookup that
   * could fail.
   */
  @NonNull
  public final RelativeLayout ugcDetailFriendOperationOutside;

  private UgcDetailFriendOperationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvUgcDetailFriendOperationFollow,
      @NonNull TextView ugcDetailFriendOperationCancel,
      @NonNull RelativeLayout ugcDetailFriendOperationOutside) {
    this.rootView = rootView;
    this.tvUgcDetailFriendOperationFollow = tvUgcDetailFriendOperationFollow;
    this.ugcDetailFriendOperationCancel = ugcDetailFriendOperationCancel;
    this.ugcDetailFriendOperationOutside = ugcDetailFriendOperationOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDetailFriendOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDetailFriendOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does, and only when asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ugc_detail_friend_operation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDetailFriendOperationDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvUgcDetailFriendOperationFollow;
      TextView tvUgcDetailFriendOperationFollow = rootView.findViewById(id);
      if (tvUgcDetailFriendOperationFollow == null) {
        break missingId;
      }

      id = R.id.ugcDetailFriendOperationCancel;
      TextView ugcDetailFriendOperationCancel = rootView.findViewById(id);
      if (ugcDetailFriendOperationCancel == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. It throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout ugcDetailFriendOperationOutside = (RelativeLayout) rootView;

      return new UgcDetailFriendOperationDialogBinding((RelativeLayout) rootView,
          tvUgcDetailFriendOperationFollow, ugcDetailFriendOperationCancel,
          ugcDetailFriendOperationOutside);
    }
    // Only two ids can reach this point. For example, a layout missing the cancel text view
    // produces a message naming ugcDetailFriendOperationCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
