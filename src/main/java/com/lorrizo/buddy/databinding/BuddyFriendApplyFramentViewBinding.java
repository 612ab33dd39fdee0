/*
 * Gives typed access to a list screen built from a constraint layout root with an empty-state
 * text, a RecyclerView and a SmartRefreshLayout from the scwang library. inflate creates the tree
 * and hands its root to bind. bind looks up the three children in order and either returns an
 * instance holding them or throws, naming the first id it could not find.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BuddyFriendApplyFramentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView rvNewFriendList;

  @NonNull
  public final SmartRefreshLayout srlAddFriend;

  private BuddyFriendApplyFramentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView rvNewFriendList,
      @NonNull SmartRefreshLayout srlAddFriend) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.rvNewFriendList = rvNewFriendList;
    this.srlAddFriend = srlAddFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuddyFriendApplyFramentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuddyFriendApplyFramentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there. The add happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.buddy_friend_apply_frament_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuddyFriendApplyFramentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so the three views may sit at any
      // depth of this layout.
      id = R.id.empty_text_view;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.rv_new_friend_list;
      RecyclerView rvNewFriendList = rootView.findViewById(id);
      if (rvNewFriendList == null) {
        break missingId;
      }

      // If the text and list are found but this refresh layout is not, id still equals
      // R.id.srl_add_friend when the block exits, so that name appears in the message.
      id = R.id.srl_add_friend;
      SmartRefreshLayout srlAddFriend = rootView.findViewById(id);
      if (srlAddFriend == null) {
        break missingId;
      }

      return new BuddyFriendApplyFramentViewBinding((ConstraintLayout) rootView, emptyTextView,
          rvNewFriendList, srlAddFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
