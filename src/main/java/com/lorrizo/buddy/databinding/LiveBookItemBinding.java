/*
 * Holds typed references to the root and five child views of the live_book_item layout, found once
 * by bind and kept in final fields. Both inflate overloads inflate the layout without attaching
 * it, optionally add the root to a parent, and then delegate to bind. bind throws with the name of
 * the first id it cannot find.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("ALL")
public final class LiveBookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveBookItem;

  @NonNull
  public final ImageView liveBookBackground;

  @NonNull
  public final ImageView liveBookLuckStamp;

  @NonNull
  public final ImageView liveBookNormalStamp;

  @NonNull
  public final TextView tvLiveBookNew;

  private LiveBookItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveBookItem,
      @NonNull ImageView liveBookBackground, @NonNull ImageView liveBookLuckStamp,
      @NonNull ImageView liveBookNormalStamp, @NonNull TextView tvLiveBookNew) {
    this.rootView = rootView;
    this.ivLiveBookItem = ivLiveBookItem;
    this.liveBookBackground = liveBookBackground;
    this.liveBookLuckStamp = liveBookLuckStamp;
    this.liveBookNormalStamp = liveBookNormalStamp;
    this.tvLiveBookNew = tvLiveBookNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself. Attaching, if
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. Each assignment to id comes
    // before its findViewById, so a break leaves the failing id behind. For example, if
    // live_book_luck_stamp is missing, id holds that value after two successful lookups.
    missingId: {
      id = R.id.iv_live_book_item;
      ImageView ivLiveBookItem = rootView.findViewById(R.id.iv_live_book_item);
      if (ivLiveBookItem == null) {
        break missingId;
      }

      id = R.id.live_book_background;
      ImageView liveBookBackground = rootView.findViewById(R.id.live_book_background);
      if (liveBookBackground == null) {
        break missingId;
      }

      id = R.id.live_book_luck_stamp;
      ImageView liveBookLuckStamp = rootView.findViewById(R.id.live_book_luck_stamp);
      if (liveBookLuckStamp == null) {
        break missingId;
      }

      id = R.id.live_book_normal_stamp;
      ImageView liveBookNormalStamp = rootView.findViewById(R.id.live_book_normal_stamp);
      if (liveBookNormalStamp == null) {
        break missingId;
      }

      id = R.id.tv_live_book_new;
      TextView tvLiveBookNew = rootView.findViewById(R.id.tv_live_book_new);
      if (tvLiveBookNew == null) {
        break missingId;
      }

      // All five views were found here. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new LiveBookItemBinding((RelativeLayout) rootView, ivLiveBookItem, liveBookBackground,
          liveBookLuckStamp, liveBookNormalStamp, tvLiveBookNew);
    }
    // Only reached through a break, so id names the view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
