/*
 * Gives typed access to the six child views of the single-man emoji search fragment layout: two
 * linear layouts, a nested scroll view, a refresh layout and two recycler views. The inflate
 * overloads create the layout and hand its root to bind. bind finds each child by id and only then
 * calls the private constructor, so a returned binding never holds a null view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEmojiSearchSingleManBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; because of the cast in bind, it is always the view
   * passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyEmojiView;

  @NonNull
  public final LinearLayout llGuestLike;

  @NonNull
  public final NestedScrollView nsvEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEmojiList;

  @NonNull
  public final RecyclerView rvGuestLike;

  /**
   * Reached only from bind after all six lookups succeed.
   */
  private FragmentEmojiSearchSingleManBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyEmojiView, @NonNull LinearLayout llGuestLike,
      @NonNull NestedScrollView nsvEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEmojiList, @NonNull RecyclerView rvGuestLike) {
    this.rootView = rootView;
    this.llEmptyEmojiView = llEmptyEmojiView;
    this.llGuestLike = llGuestLike;
    this.nsvEmpty = nsvEmpty;
    this.refreshLayout = refreshLayout;
    this.rvEmojiList = rvEmojiList;
    this.rvGuestLike = rvGuestLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiSearchSingleManBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiSearchSingleManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; with attach true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_emoji_search_single_man, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiSearchSingleManBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Leaving this block by break skips the return, so control reaches the error code only when a
    // lookup yields null.
    missingId: {
      id = R.id.ll_empty_emoji_view;
      LinearLayout llEmptyEmojiView = rootView.findViewById(id);
      if (llEmptyEmojiView == null) {
        break missingId;
      }

      id = R.id.ll_guest_like;
      LinearLayout llGuestLike = rootView.findViewById(id);
      if (llGuestLike == null) {
        break missingId;
      }

      id = R.id.nsv_empty;
      NestedScrollView nsvEmpty = rootView.findViewById(id);
      if (nsvEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_emoji_list;
      RecyclerView rvEmojiList = rootView.findViewById(id);
      if (rvEmojiList == null) {
        break missingId;
      }

      id = R.id.rv_guest_like;
      RecyclerView rvGuestLike = rootView.findViewById(id);
      if (rvGuestLike == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even after every child
      // lookup has succeeded.
      return new FragmentEmojiSearchSingleManBinding((ConstraintLayout) rootView,
          llEmptyEmojiView, llGuestLike, nsvEmpty, refreshLayout, rvEmojiList, rvGuestLike);
    }
    // id keeps the value from its last assignment, which is the failed lookup; if nsv_empty is
    // absent, id stays at R.id.nsv_empty and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
