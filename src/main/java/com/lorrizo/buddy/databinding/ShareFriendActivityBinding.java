/*
 * Binds the share_friend_activity layout under a ConstraintLayout root. It covers a top bar, a
 * refreshable list of friends, two text views, a tips dialog view, and the refresh header and
 * load-more footer includes. The includes are bound through their own binding classes and held as
 * nested bindings. bind walks the views in field order, and the first missing one, including any
 * missing inside an include, aborts with an exception. inflate only creates the tree and passes it
 * to bind.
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
import com.lorrizo.buddy.feature.sharefriend.BaseTipsDialog;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShareFriendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTipsDialog btdShareFriend;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvShareFriend;

  @NonNull
  public final SmartRefreshLayout srlShareFriend;

  @NonNull
  public final TopBarLayout topBarShareFriend;

  @NonNull
  public final TextView tvShareFriendEmpty;

  @NonNull
  public final TextView tvShareFriendSend;

  private ShareFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTipsDialog btdShareFriend,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull RecyclerView rvShareFriend,
      @NonNull SmartRefreshLayout srlShareFriend, @NonNull TopBarLayout topBarShareFriend,
      @NonNull TextView tvShareFriendEmpty, @NonNull TextView tvShareFriendSend) {
    this.rootView = rootView;
    this.btdShareFriend = btdShareFriend;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvShareFriend = rvShareFriend;
    this.srlShareFriend = srlShareFriend;
    this.topBarShareFriend = topBarShareFriend;
    this.tvShareFriendEmpty = tvShareFriendEmpty;
    this.tvShareFriendSend = tvShareFriendSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params; whether the root is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.share_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFriendActivityBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error below.
    int id;
    missingId: {
      // BaseTipsDialog is looked up like any other view in the tree, so it must be a View subclass
      // declared in this layout under btdShareFriend.
      BaseTipsDialog btdShareFriend = rootView.findViewById(R.id.btdShareFriend);
      if (btdShareFriend == null) {
        id = R.id.btdShareFriend;
        break missingId;
      }
      // Only the include's root is found here; the nested bind on the next line resolves its
      // children.
      View budNewLoadMore = rootView.findViewById(R.id.budNewLoadMore);
      if (budNewLoadMore == null) {
        id = R.id.budNewLoadMore;
        break missingId;
      }
      // This nested bind can throw for a view missing inside the footer. That happens before this
      // method checks budNewRefresh or any later field.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);
      View budNewRefresh = rootView.findViewById(R.id.budNewRefresh);
      if (budNewRefresh == null) {
        id = R.id.budNewRefresh;
        break missingId;
      }
      // The header include is wrapped in its own binding before the list and other direct children
      // are looked up.
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);
      RecyclerView rvShareFriend = rootView.findViewById(R.id.rvShareFriend);
      if (rvShareFriend == null) {
        id = R.id.rvShareFriend;
        break missingId;
      }
      SmartRefreshLayout srlShareFriend = rootView.findViewById(R.id.srlShareFriend);
      if (srlShareFriend == null) {
        id = R.id.srlShareFriend;
        break missingId;
      }
      // TopBarLayout is cast from the lookup result, so a different view class under
      // topBarShareFriend throws ClassCastException.
      TopBarLayout topBarShareFriend = rootView.findViewById(R.id.topBarShareFriend);
      if (topBarShareFriend == null) {
        id = R.id.topBarShareFriend;
        break missingId;
      }
      TextView tvShareFriendEmpty = rootView.findViewById(R.id.tvShareFriendEmpty);
      if (tvShareFriendEmpty == null) {
        id = R.id.tvShareFriendEmpty;
        break missingId;
      }
      TextView tvShareFriendSend = rootView.findViewById(R.id.tvShareFriendSend);
      if (tvShareFriendSend == null) {
        id = R.id.tvShareFriendSend;
        break missingId;
      }
      // The nested bindings are stored in place of the raw include views. The argument order
      // mirrors the constructor's, where adjacent TextView parameters could be swapped without a
      // compile error.
      return new ShareFriendActivityBinding((ConstraintLayout) rootView, btdShareFriend,
          binding_budNewLoadMore, binding_budNewRefresh, rvShareFriend, srlShareFriend,
          topBarShareFriend, tvShareFriendEmpty, tvShareFriendSend);
    }
    // Names the first missing view only; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
