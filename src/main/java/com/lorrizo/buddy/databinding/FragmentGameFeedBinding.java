/*
 * Binds the game feed fragment layout, whose root holds a recycler view and a smart refresh
 * layout. inflate creates the layout and passes its root to bind. bind finds both children by id
 * before building the instance and throws instead if either is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentGameFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGameFeed;

  @NonNull
  public final SmartRefreshLayout srlGameFeed;

  /**
   * Only bind calls this, after checking both views, so neither field is ever null.
   */
  private FragmentGameFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGameFeed, @NonNull SmartRefreshLayout srlGameFeed) {
    this.rootView = rootView;
    this.rvGameFeed = rvGameFeed;
    this.srlGameFeed = srlGameFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens below so bind
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_game_feed, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFeedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // rv_game_feed is checked first, so if both ids are absent the message names it rather than
      // srl_game_feed.
      id = R.id.rv_game_feed;
      RecyclerView rvGameFeed = rootView.findViewById(id);
      if (rvGameFeed == null) {
        break missingId;
      }

      id = R.id.srl_game_feed;
      SmartRefreshLayout srlGameFeed = rootView.findViewById(id);
      if (srlGameFeed == null) {
        break missingId;
      }

      return new FragmentGameFeedBinding((ConstraintLayout) rootView, rvGameFeed, srlGameFeed);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
