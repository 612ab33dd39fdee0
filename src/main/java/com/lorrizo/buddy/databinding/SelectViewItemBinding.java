/*
 * Gives typed access to the select_view_item layout, a ConstraintLayout root holding a single
 * ImageView exposed as ivSelectItem.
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

public final class SelectViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the layout id iv_select_item; the snake_case id becomes this camelCase name.
   */
  @NonNull
  public final ImageView ivSelectItem;

  private SelectViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectItem) {
    this.rootView = rootView;
    this.ivSelectItem = ivSelectItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent, if
    // any, only supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the exception below is thrown only when iv_select_item is missing, and
    // its message then ends in id/iv_select_item.
    missingId: {
      id = R.id.iv_select_item;
      ImageView ivSelectItem = rootView.findViewById(id);
      if (ivSelectItem == null) {
        break missingId;
      }

      return new SelectViewItemBinding((ConstraintLayout) rootView, ivSelectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
