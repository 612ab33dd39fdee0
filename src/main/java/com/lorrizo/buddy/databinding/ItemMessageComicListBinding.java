/*
 * Holds the item_message_comic_list views after inflation: a ConstraintLayout root, a
 * CircleImageView, two ImageViews and three TextViews. Callers either inflate, which creates the
 * tree and binds it at once, or bind a view tree that already exists. Both paths end in the same
 * ID checks. A successful bind yields a binding whose six child fields are all non-null. Any
 * absent ID stops construction and raises a NullPointerException.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageComicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCobuddyComicIcon;

  @NonNull
  public final ImageView ivCobuddyComicCreateLoading;

  @NonNull
  public final ImageView ivCobuddyComicLoading;

  @NonNull
  public final TextView tvCobuddyComicCreate;

  @NonNull
  public final TextView tvCobuddyComicSubtitle;

  @NonNull
  public final TextView tvCobuddyComicTitle;

  private ItemMessageComicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCobuddyComicIcon,
      @NonNull ImageView ivCobuddyComicCreateLoading, @NonNull ImageView ivCobuddyComicLoading,
      @NonNull TextView tvCobuddyComicCreate, @NonNull TextView tvCobuddyComicSubtitle,
      @NonNull TextView tvCobuddyComicTitle) {
    this.rootView = rootView;
    this.civCobuddyComicIcon = civCobuddyComicIcon;
    this.ivCobuddyComicCreateLoading = ivCobuddyComicCreateLoading;
    this.ivCobuddyComicLoading = ivCobuddyComicLoading;
    this.tvCobuddyComicCreate = tvCobuddyComicCreate;
    this.tvCobuddyComicSubtitle = tvCobuddyComicSubtitle;
    this.tvCobuddyComicTitle = tvCobuddyComicTitle;
  }

  /**
   * Declares ConstraintLayout rather than View as the return type, narrowing the ViewBinding
   * signature so callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageComicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageComicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, true) inflates with LayoutParams from list, adds the view
    // to list, then binds the new item view. With false, the item is returned unattached for the
    // caller to add.
    View root = inflater.inflate(R.layout.item_message_comic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageComicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order the constructor takes its arguments. id is updated before
      // each lookup, so the error path knows which one failed.
      id = R.id.civ_cobuddy_comic_icon;
      CircleImageView civCobuddyComicIcon = rootView.findViewById(id);
      if (civCobuddyComicIcon == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_comic_create_loading;
      ImageView ivCobuddyComicCreateLoading = rootView.findViewById(id);
      if (ivCobuddyComicCreateLoading == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_comic_loading;
      ImageView ivCobuddyComicLoading = rootView.findViewById(id);
      if (ivCobuddyComicLoading == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_comic_create;
      TextView tvCobuddyComicCreate = rootView.findViewById(id);
      if (tvCobuddyComicCreate == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_comic_subtitle;
      TextView tvCobuddyComicSubtitle = rootView.findViewById(id);
      if (tvCobuddyComicSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_comic_title;
      TextView tvCobuddyComicTitle = rootView.findViewById(id);
      if (tvCobuddyComicTitle == null) {
        break missingId;
      }

      return new ItemMessageComicListBinding((ConstraintLayout) rootView, civCobuddyComicIcon,
          ivCobuddyComicCreateLoading, ivCobuddyComicLoading, tvCobuddyComicCreate,
          tvCobuddyComicSubtitle, tvCobuddyComicTitle);
    }
    // getResourceName needs an ID that exists in rootView's resources. Here it is always one of
    // the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
