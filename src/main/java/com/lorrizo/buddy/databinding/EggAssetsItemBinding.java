/*
 * Wraps the egg_assets_item layout, a RelativeLayout around one RoundedImageView. Inflation and
 * binding both end in bind, which returns a binding only when that image view is found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class EggAssetsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bannerImage;

  private EggAssetsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EggAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggAssetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.egg_assets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggAssetsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside the argument, so it is set before the null check that may break out.
      RoundedImageView bannerImage = rootView.findViewById(id = R.id.banner_image);
      if (bannerImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new EggAssetsItemBinding((RelativeLayout) rootView, bannerImage);
    }
    // Only reachable when banner_image is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
