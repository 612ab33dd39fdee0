/*
 * Binds a RelativeLayout root and its one required child image view into typed fields. inflate
 * creates the root and passes it to bind, which throws a NullPointerException naming the child's
 * id if it is missing.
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

public final class ComicListLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComicListLoading;

  /**
   * The same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlComicListLoading;

  private ComicListLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComicListLoading, @NonNull RelativeLayout rlComicListLoading) {
    this.rootView = rootView;
    this.ivComicListLoading = ivComicListLoading;
    this.rlComicListLoading = rlComicListLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComicListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComicListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.comic_list_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComicListLoadingLayoutBinding bind(@NonNull View rootView) {
    // Only one lookup, so the id constant is used directly in the message instead of a tracked
    // variable.
    ImageView ivComicListLoading = rootView.findViewById(R.id.ivComicListLoading);
    if (ivComicListLoading == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivComicListLoading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast after the lookup, so a missing image view is reported before any ClassCastException
    // from a non-RelativeLayout root.
    RelativeLayout rlComicListLoading = (RelativeLayout) rootView;

    return new ComicListLoadingLayoutBinding((RelativeLayout) rootView, ivComicListLoading,
        rlComicListLoading);
  }
}
