/*
 * Binds the cobuddy_item layout, rooted in a FrameLayout. It exposes a CircleImageView from the
 * hdodenhof library, a loading ImageView, a title TextView and a plain View. inflate defers to
 * bind, which resolves all four children by id and throws if any is missing, so every field of a
 * returned instance is set.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CobuddyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivCobuddyItem;

  @NonNull
  public final ImageView ivCobuddyLoadingView;

  @NonNull
  public final TextView tvCobuddyItemTitle;

  /**
   * Typed as plain View, so any view class carrying v_cobuddy_hot_spot passes the lookup, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View vCobuddyHotSpot;

  private CobuddyItemBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivCobuddyItem,
      @NonNull ImageView ivCobuddyLoadingView, @NonNull TextView tvCobuddyItemTitle,
      @NonNull View vCobuddyHotSpot) {
    this.rootView = rootView;
    this.ivCobuddyItem = ivCobuddyItem;
    this.ivCobuddyLoadingView = ivCobuddyLoadingView;
    this.tvCobuddyItemTitle = tvCobuddyItemTitle;
    this.vCobuddyHotSpot = vCobuddyHotSpot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CobuddyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CobuddyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The returned view is the inflated root, attached
    // separately below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cobuddy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CobuddyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_cobuddy_item, iv_cobuddy_loading_view, tv_cobuddy_item_title, then
    // v_cobuddy_hot_spot. Each result is cast to its local variable's type, so an id found on a
    // view of another class throws ClassCastException instead of reaching the missing-view path.
    missingId: {
      id = R.id.iv_cobuddy_item;
      CircleImageView ivCobuddyItem = rootView.findViewById(id);
      if (ivCobuddyItem == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_loading_view;
      ImageView ivCobuddyLoadingView = rootView.findViewById(id);
      if (ivCobuddyLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_item_title;
      TextView tvCobuddyItemTitle = rootView.findViewById(id);
      if (tvCobuddyItemTitle == null) {
        break missingId;
      }

      id = R.id.v_cobuddy_hot_spot;
      View vCobuddyHotSpot = rootView.findViewById(id);
      if (vCobuddyHotSpot == null) {
        break missingId;
      }

      // Reached only when all four were found. The root must be a FrameLayout for this cast.
      return new CobuddyItemBinding((FrameLayout) rootView, ivCobuddyItem, ivCobuddyLoadingView,
          tvCobuddyItemTitle, vCobuddyHotSpot);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
