/*
 * Binds the bud_card_select_images_item layout: a RelativeLayout root with three ImageViews.
 * Callers inflate through either overload or call bind on an existing root. bind resolves the
 * three ids in order and either returns a complete binding or throws, naming the first id that is
 * missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("all")
public final class BudCardSelectImagesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBudCardSelectBackground;

  @NonNull
  public final ImageView ivBudSelectImage;

  @NonNull
  public final ImageView ivBudSelectTransparent;

  private BudCardSelectImagesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBudCardSelectBackground, @NonNull ImageView ivBudSelectImage,
      @NonNull ImageView ivBudSelectTransparent) {
    this.rootView = rootView;
    this.ivBudCardSelectBackground = ivBudCardSelectBackground;
    this.ivBudSelectImage = ivBudSelectImage;
    this.ivBudSelectTransparent = ivBudSelectTransparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudCardSelectImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_width and layout_height attributes.
    // The item then has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudCardSelectImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the eventual container as parent, with attachToParent false, keeps the root's layout
    // attributes without adding the view. A container that attaches children itself needs exactly
    // this.
    View root = inflater.inflate(R.layout.bud_card_select_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudCardSelectImagesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of these three lookups decides which id the exception names when more than one is
    // absent.
    missingId: {
      id = R.id.iv_bud_card_select_background;
      ImageView ivBudCardSelectBackground = rootView.findViewById(id);
      if (ivBudCardSelectBackground == null) {
        break missingId;
      }

      id = R.id.iv_bud_select_image;
      ImageView ivBudSelectImage = rootView.findViewById(id);
      if (ivBudSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_bud_select_transparent;
      ImageView ivBudSelectTransparent = rootView.findViewById(id);
      if (ivBudSelectTransparent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new BudCardSelectImagesItemBinding((RelativeLayout) rootView,
          ivBudCardSelectBackground, ivBudSelectImage, ivBudSelectTransparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
