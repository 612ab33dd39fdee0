/*
 * Holds typed references to the three image views of the selfie_view_item layout, one of them a
 * CircleImageView, under a ConstraintLayout root. inflate creates the layout and delegates to
 * bind, which looks up all three IDs in a fixed order before constructing the holder. If a lookup
 * comes back empty, nothing is built and a NullPointerException naming that ID is thrown.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelfieViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSel;

  private SelfieViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivSel) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAvatar = ivAvatar;
    this.ivSel = ivSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so a caller placing the root in a container supplies
    // the layout params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfieViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.selfie_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfieViewItemBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error below.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type, so a view with this ID but another class throws ClassCastException rather
      // than being reported missing.
      CircleImageView civAvatar = rootView.findViewById(R.id.civ_avatar);
      if (civAvatar == null) {
        id = R.id.civ_avatar;
        break missingId;
      }
      // Lookups stop at the first null, so if both iv_avatar and iv_sel are absent, only iv_avatar
      // appears in the message.
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }
      ImageView ivSel = rootView.findViewById(R.id.iv_sel);
      if (ivSel == null) {
        id = R.id.iv_sel;
        break missingId;
      }
      return new SelfieViewItemBinding((ConstraintLayout) rootView, civAvatar, ivAvatar, ivSel);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
