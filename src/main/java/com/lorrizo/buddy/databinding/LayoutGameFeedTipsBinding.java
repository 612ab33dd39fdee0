/*
 * Binds layout_game_feed_tips, whose root ConstraintLayout is exposed twice, as getRoot and as
 * cslGameFeedRoot, alongside a single tips TextView. The inflate overloads end in bind, which
 * needs just one lookup.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutGameFeedTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout cslGameFeedRoot;

  @NonNull
  public final TextView tvGameFeedTips;

  private LayoutGameFeedTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslGameFeedRoot, @NonNull TextView tvGameFeedTips) {
    this.rootView = rootView;
    this.cslGameFeedRoot = cslGameFeedRoot;
    this.tvGameFeedTips = tvGameFeedTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameFeedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameFeedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_feed_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameFeedTipsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The root needs no lookup, so id is first assigned only below. The error path can be
      // reached only through the missing text view, which guarantees id is set there.
      ConstraintLayout cslGameFeedRoot = (ConstraintLayout) rootView;

      id = R.id.tv_game_feed_tips;
      TextView tvGameFeedTips = rootView.findViewById(id);
      if (tvGameFeedTips == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same view, cast twice.
      return new LayoutGameFeedTipsBinding((ConstraintLayout) rootView, cslGameFeedRoot,
          tvGameFeedTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
