/*
 * Binds the fragment_wardrobe_activity layout, a ConstraintLayout root with three ImageViews, to
 * final fields. inflate builds the view tree detached, attaches it to parent only when asked, and
 * hands the root to bind. bind resolves each id in order and throws a NullPointerException naming
 * the first missing one, so the private constructor is only reached when all three views are
 * present.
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

public final class FragmentWardrobeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields share the ImageView type and are told apart only by their ids, so swapping
   * two of them still compiles.
   */
  @NonNull
  public final ImageView ivWardrobeActivityBg;

  @NonNull
  public final ImageView ivWardrobeActivityClose;

  @NonNull
  public final ImageView ivWardrobeActivityDownload;

  private FragmentWardrobeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWardrobeActivityBg, @NonNull ImageView ivWardrobeActivityClose,
      @NonNull ImageView ivWardrobeActivityDownload) {
    this.rootView = rootView;
    this.ivWardrobeActivityBg = ivWardrobeActivityBg;
    this.ivWardrobeActivityClose = ivWardrobeActivityClose;
    this.ivWardrobeActivityDownload = ivWardrobeActivityDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWardrobeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWardrobeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given;
    // in that case parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_wardrobe_activity, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWardrobeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_wardrobe_activity_bg is missing, the break happens at once with id still set to
    // R.id.iv_wardrobe_activity_bg, and neither of the other two ids is looked up.
    missingId: {
      id = R.id.iv_wardrobe_activity_bg;
      ImageView ivWardrobeActivityBg = rootView.findViewById(id);
      if (ivWardrobeActivityBg == null) {
        break missingId;
      }

      id = R.id.iv_wardrobe_activity_close;
      ImageView ivWardrobeActivityClose = rootView.findViewById(id);
      if (ivWardrobeActivityClose == null) {
        break missingId;
      }

      id = R.id.iv_wardrobe_activity_download;
      ImageView ivWardrobeActivityDownload = rootView.findViewById(id);
      if (ivWardrobeActivityDownload == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when bind receives a root of another
      // class, even after all three lookups have succeeded.
      return new FragmentWardrobeActivityBinding((ConstraintLayout) rootView, ivWardrobeActivityBg,
          ivWardrobeActivityClose, ivWardrobeActivityDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
