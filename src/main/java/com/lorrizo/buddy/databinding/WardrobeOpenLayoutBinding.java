/*
 * Binds the wardrobe_open_layout layout to typed fields: inflate creates the view tree, optionally
 * adds it to a parent, and passes its root to bind. bind requires the close image view and treats
 * the root itself as a LinearLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class WardrobeOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWardrobeOpenClose;

  /**
   * Refers to the same object as rootView, since bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout llWardrobeOpenRoot;

  private WardrobeOpenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWardrobeOpenClose, @NonNull LinearLayout llWardrobeOpenRoot) {
    this.rootView = rootView;
    this.ivWardrobeOpenClose = ivWardrobeOpenClose;
    this.llWardrobeOpenRoot = llWardrobeOpenRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WardrobeOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WardrobeOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wardrobe_open_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WardrobeOpenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, control leaves the block with id still set to the lookup that
    // failed, so the exception names that resource.
    missingId: {
      id = R.id.iv_wardrobe_open_close;
      ImageView ivWardrobeOpenClose = rootView.findViewById(id);
      if (ivWardrobeOpenClose == null) {
        break missingId;
      }

      LinearLayout llWardrobeOpenRoot = (LinearLayout) rootView;

      return new WardrobeOpenLayoutBinding((LinearLayout) rootView, ivWardrobeOpenClose,
          llWardrobeOpenRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
