/*
 * Holds typed references to the circular icon, the loading image and the title text of the
 * play_list_item layout, rooted in a FrameLayout. The inflate overloads build the view tree and
 * pass it to bind. bind resolves each ID in order and throws on the first one missing; otherwise
 * it returns an immutable holder.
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

public final class PlayListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must declare that class for
   * this ID or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPlaylistIcon;

  @NonNull
  public final ImageView ivPlaylistLoadingView;

  @NonNull
  public final TextView tvPlaylistItemTitle;

  /**
   * Private, so construction goes only through bind, which guarantees that all three child fields
   * are non-null.
   */
  private PlayListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivPlaylistIcon, @NonNull ImageView ivPlaylistLoadingView,
      @NonNull TextView tvPlaylistItemTitle) {
    this.rootView = rootView;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.ivPlaylistLoadingView = ivPlaylistLoadingView;
    this.tvPlaylistItemTitle = tvPlaylistItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params come from parent; attaching happens separately,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.play_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves this block with id still set to the missing ID, which the code
    // after the block turns into a resource name for the error.
    missingId: {
      id = R.id.iv_playlist_icon;
      CircleImageView ivPlaylistIcon = rootView.findViewById(id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.iv_playlist_loading_view;
      ImageView ivPlaylistLoadingView = rootView.findViewById(id);
      if (ivPlaylistLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_playlist_item_title;
      TextView tvPlaylistItemTitle = rootView.findViewById(id);
      if (tvPlaylistItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PlayListItemBinding((FrameLayout) rootView, ivPlaylistIcon, ivPlaylistLoadingView,
          tvPlaylistItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
