/*
 * Gives typed access to the root and two image views of the layout_item_wardrobe_tmp_list layout.
 * Both inflate overloads end in bind, which looks each child up by id and either builds the object
 * or throws, so no instance ever has a null field.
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

/**
 * ViewBinding for {@code R.layout.layout_item_wardrobe_tmp_list}
 */
public final class LayoutItemWardrobeTmpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWardrobeAddItem;

  @NonNull
  public final ImageView ivWardrobeTmpItem;

  private LayoutItemWardrobeTmpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWardrobeAddItem, @NonNull ImageView ivWardrobeTmpItem) {
    this.rootView = rootView;
    this.ivWardrobeAddItem = ivWardrobeAddItem;
    this.ivWardrobeTmpItem = ivWardrobeTmpItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWardrobeTmpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWardrobeTmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root rather than the parent,
    // while parent still supplies the layout params; attaching happens next.
    View root = inflater.inflate(R.layout.layout_item_wardrobe_tmp_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWardrobeTmpListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the first missing view.
    missingId: {
      id = R.id.iv_wardrobe_add_item;
      ImageView ivWardrobeAddItem = rootView.findViewById(id);
      if (ivWardrobeAddItem == null) {
        break missingId;
      }

      id = R.id.iv_wardrobe_tmp_item;
      ImageView ivWardrobeTmpItem = rootView.findViewById(id);
      if (ivWardrobeTmpItem == null) {
        break missingId;
      }

      return new LayoutItemWardrobeTmpListBinding((ConstraintLayout) rootView, ivWardrobeAddItem,
          ivWardrobeTmpItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with iv_wardrobe_add_item present but iv_wardrobe_tmp_item absent, the message ends
    // in id/iv_wardrobe_tmp_item after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
