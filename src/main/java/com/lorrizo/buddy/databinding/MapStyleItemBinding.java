/*
 * Binds one map_style_item view: a cover image, a RoundedImageView from the makeramen library and
 * a selection image, all under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * finds the three children by id and throws, naming the first one that is absent; otherwise it
 * builds a holder that never changes, whose getRoot returns the root for the caller to attach.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class MapStyleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlurMapStyleCover;

  @NonNull
  public final RoundedImageView ivMapStyleItem;

  @NonNull
  public final ImageView ivSelMapStyleItem;

  private MapStyleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlurMapStyleCover, @NonNull RoundedImageView ivMapStyleItem,
      @NonNull ImageView ivSelMapStyleItem) {
    this.rootView = rootView;
    this.ivBlurMapStyleCover = ivBlurMapStyleCover;
    this.ivMapStyleItem = ivMapStyleItem;
    this.ivSelMapStyleItem = ivSelMapStyleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the value returned is the layout root; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.map_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStyleItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order cover, item, selection, and a null at any step skips the rest, so a
    // layout missing both iv_map_style_item and iv_sel_map_style_item reports only
    // iv_map_style_item.
    missingId: {
      id = R.id.iv_blur_map_style_cover;
      ImageView ivBlurMapStyleCover = rootView.findViewById(id);
      if (ivBlurMapStyleCover == null) {
        break missingId;
      }

      id = R.id.iv_map_style_item;
      // findViewById is generic, so a view with this id that is not a RoundedImageView fails with
      // ClassCastException at this assignment rather than through the missing-id path.
      RoundedImageView ivMapStyleItem = rootView.findViewById(id);
      if (ivMapStyleItem == null) {
        break missingId;
      }

      id = R.id.iv_sel_map_style_item;
      ImageView ivSelMapStyleItem = rootView.findViewById(id);
      if (ivSelMapStyleItem == null) {
        break missingId;
      }

      return new MapStyleItemBinding((ConstraintLayout) rootView, ivBlurMapStyleCover,
          ivMapStyleItem, ivSelMapStyleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
