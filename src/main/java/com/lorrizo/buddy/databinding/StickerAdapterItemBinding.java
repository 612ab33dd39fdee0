/*
 * Binds sticker_adapter_item, a ConstraintLayout root holding one required image view. inflate
 * builds the tree, and bind finds that view by id and stores it with the root.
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

public final class StickerAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivH5;

  private StickerAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivH5) {
    this.rootView = rootView;
    this.ivH5 = ivH5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated root; a non-null parent still supplies
    // layout params and is attached afterwards by addView.
    View root = inflater.inflate(R.layout.sticker_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the block breaks only when iv_h5 is absent, and the exception
    // then names that id.
    missingId: {
      id = R.id.iv_h5;
      ImageView ivH5 = (ImageView) rootView.findViewById(id);
      if (ivH5 == null) {
        break missingId;
      }

      return new StickerAdapterItemBinding((ConstraintLayout) rootView, ivH5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
