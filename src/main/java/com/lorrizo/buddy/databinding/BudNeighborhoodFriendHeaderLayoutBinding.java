/*
 * Holds the root ConstraintLayout and eleven required child views of
 * bud_neighborhood_friend_header_layout: two ImageViews, two RecyclerViews, two TextViews, three
 * CustomStrokeTextViews and two plain Views. inflate builds the layout detached, adds it to the
 * parent only on request, and passes the root to bind. bind finds each view by id in a fixed
 * order, stops at the first one missing and throws a NullPointerException naming it. A constructed
 * instance therefore has a non-null reference in every field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class BudNeighborhoodFriendHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNeighborHeaderFollowAdd;

  @NonNull
  public final ImageView ivNeighborHeaderFriendAdd;

  /**
   * Both lists are only exposed here; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvNeighborHeaderFollow;

  @NonNull
  public final RecyclerView rvNeighborHeaderFriend;

  @NonNull
  public final TextView tvNeighborHeaderAddFollowTitle;

  @NonNull
  public final TextView tvNeighborHeaderAddTitle;

  /**
   * The lookup is typed as CustomStrokeTextView, so if the layout declares another view type under
   * this id, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomStrokeTextView tvNeighborHeaderFeedTitle;

  @NonNull
  public final CustomStrokeTextView tvNeighborHeaderFollowTitle;

  @NonNull
  public final CustomStrokeTextView tvNeighborHeaderFriendTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vNeighborHeaderFollowNewStatus;

  @NonNull
  public final View vNeighborHeaderFriendNewStatus;

  /**
   * Private, so instances are created only through bind after every lookup has succeeded.
   */
  private BudNeighborhoodFriendHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNeighborHeaderFollowAdd, @NonNull ImageView ivNeighborHeaderFriendAdd,
      @NonNull RecyclerView rvNeighborHeaderFollow, @NonNull RecyclerView rvNeighborHeaderFriend,
      @NonNull TextView tvNeighborHeaderAddFollowTitle, @NonNull TextView tvNeighborHeaderAddTitle,
      @NonNull CustomStrokeTextView tvNeighborHeaderFeedTitle,
      @NonNull CustomStrokeTextView tvNeighborHeaderFollowTitle,
      @NonNull CustomStrokeTextView tvNeighborHeaderFriendTitle,
      @NonNull View vNeighborHeaderFollowNewStatus, @NonNull View vNeighborHeaderFriendNewStatus) {
    this.rootView = rootView;
    this.ivNeighborHeaderFollowAdd = ivNeighborHeaderFollowAdd;
    this.ivNeighborHeaderFriendAdd = ivNeighborHeaderFriendAdd;
    this.rvNeighborHeaderFollow = rvNeighborHeaderFollow;
    this.rvNeighborHeaderFriend = rvNeighborHeaderFriend;
    this.tvNeighborHeaderAddFollowTitle = tvNeighborHeaderAddFollowTitle;
    this.tvNeighborHeaderAddTitle = tvNeighborHeaderAddTitle;
    this.tvNeighborHeaderFeedTitle = tvNeighborHeaderFeedTitle;
    this.tvNeighborHeaderFollowTitle = tvNeighborHeaderFollowTitle;
    this.tvNeighborHeaderFriendTitle = tvNeighborHeaderFriendTitle;
    this.vNeighborHeaderFollowNewStatus = vNeighborHeaderFollowNewStatus;
    this.vNeighborHeaderFriendNewStatus = vNeighborHeaderFriendNewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNeighborhoodFriendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance; the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNeighborhoodFriendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent, and bind
    // is applied to that root. The parent is passed only to supply layout parameters.
    View root = inflater.inflate(R.layout.bud_neighborhood_friend_header_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNeighborhoodFriendHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null result jumps past the constructor call with id still
    // set to the missing view's id. For example, if rvNeighborHeaderFollow is absent, id remains
    // R.id.rvNeighborHeaderFollow and the error names that resource.
    missingId: {
      id = R.id.iv_neighbor_header_follow_add;
      ImageView ivNeighborHeaderFollowAdd = rootView.findViewById(id);
      if (ivNeighborHeaderFollowAdd == null) {
        break missingId;
      }

      id = R.id.iv_neighbor_header_friend_add;
      ImageView ivNeighborHeaderFriendAdd = rootView.findViewById(id);
      if (ivNeighborHeaderFriendAdd == null) {
        break missingId;
      }

      id = R.id.rvNeighborHeaderFollow;
      RecyclerView rvNeighborHeaderFollow = rootView.findViewById(id);
      if (rvNeighborHeaderFollow == null) {
        break missingId;
      }

      id = R.id.rvNeighborHeaderFriend;
      RecyclerView rvNeighborHeaderFriend = rootView.findViewById(id);
      if (rvNeighborHeaderFriend == null) {
        break missingId;
      }

      id = R.id.tvNeighborHeaderAddFollowTitle;
      TextView tvNeighborHeaderAddFollowTitle = rootView.findViewById(id);
      if (tvNeighborHeaderAddFollowTitle == null) {
        break missingId;
      }

      id = R.id.tvNeighborHeaderAddTitle;
      TextView tvNeighborHeaderAddTitle = rootView.findViewById(id);
      if (tvNeighborHeaderAddTitle == null) {
        break missingId;
      }

      // The generic findViewById casts to the declared type at the assignment, so a type mismatch
      // fails here rather than later.
      id = R.id.tvNeighborHeaderFeedTitle;
      CustomStrokeTextView tvNeighborHeaderFeedTitle = rootView.findViewById(id);
      if (tvNeighborHeaderFeedTitle == null) {
        break missingId;
      }

      id = R.id.tvNeighborHeaderFollowTitle;
      CustomStrokeTextView tvNeighborHeaderFollowTitle = rootView.findViewById(id);
      if (tvNeighborHeaderFollowTitle == null) {
        break missingId;
      }

      id = R.id.tvNeighborHeaderFriendTitle;
      CustomStrokeTextView tvNeighborHeaderFriendTitle = rootView.findViewById(id);
      if (tvNeighborHeaderFriendTitle == null) {
        break missingId;
      }

      id = R.id.vNeighborHeaderFollowNewStatus;
      View vNeighborHeaderFollowNewStatus = rootView.findViewById(id);
      if (vNeighborHeaderFollowNewStatus == null) {
        break missingId;
      }

      id = R.id.vNeighborHeaderFriendNewStatus;
      View vNeighborHeaderFriendNewStatus = rootView.findViewById(id);
      if (vNeighborHeaderFriendNewStatus == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new BudNeighborhoodFriendHeaderLayoutBinding((ConstraintLayout) rootView,
          ivNeighborHeaderFollowAdd, ivNeighborHeaderFriendAdd, rvNeighborHeaderFollow,
          rvNeighborHeaderFriend, tvNeighborHeaderAddFollowTitle, tvNeighborHeaderAddTitle,
          tvNeighborHeaderFeedTitle, tvNeighborHeaderFollowTitle, tvNeighborHeaderFriendTitle,
          vNeighborHeaderFollowNewStatus, vNeighborHeaderFriendNewStatus);
    }
    // Produces the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
