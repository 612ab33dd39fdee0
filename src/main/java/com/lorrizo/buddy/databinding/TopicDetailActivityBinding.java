/*
 * Wraps the topic detail screen in typed view references. inflate loads
 * R.layout.topic_detail_activity and passes the root to bind. bind finds each required child by
 * ID, and the private constructor stores them in final fields. Two of the children are included
 * layouts, and each gets its own binding from the BudNewRefreshLayout classes. The fields are set
 * once, so getting fresh views means inflating or binding again.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TopicDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView ivTopicBack;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout srlTopic;

  @NonNull
  public final TextView tvTopicJoinButton;

  @NonNull
  public final TextView tvTopicTitle;

  private TopicDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull ImageView ivTopicBack,
      @NonNull RecyclerView rvTopic, @NonNull SmartRefreshLayout srlTopic,
      @NonNull TextView tvTopicJoinButton, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivTopicBack = ivTopicBack;
    this.rvTopic = rvTopic;
    this.srlTopic = srlTopic;
    this.tvTopicJoinButton = tvTopicJoinButton;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root and not the parent. The
    // parent is still passed so the root gets layout params from it. addView does the attaching,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.topic_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailActivityBinding bind(@NonNull View rootView) {
    // id is set to the ID under check before each lookup. When a lookup fails and control leaves
    // the labeled block, the throw below names that view. Checking stops at the first missing
    // view.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore != null) {
        // The found view goes to the included layout's own bind. That bind checks its own children
        // and can throw before this method reaches the later IDs.
        BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);
        id = R.id.budNewRefresh;
        View budNewRefresh = rootView.findViewById(id);
        if (budNewRefresh != null) {
          BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);
          id = R.id.ivTopicBack;
          ImageView ivTopicBack = rootView.findViewById(id);
          if (ivTopicBack == null) {
            break missingId;
          }

          id = R.id.rvTopic;
          RecyclerView rvTopic = rootView.findViewById(id);
          if (rvTopic == null) {
            break missingId;
          }

          id = R.id.srlTopic;
          SmartRefreshLayout srlTopic = rootView.findViewById(id);
          if (srlTopic == null) {
            break missingId;
          }

          id = R.id.tvTopicJoinButton;
          TextView tvTopicJoinButton = rootView.findViewById(id);
          if (tvTopicJoinButton == null) {
            break missingId;
          }

          id = R.id.tvTopicTitle;
          TextView tvTopicTitle = rootView.findViewById(id);
          if (tvTopicTitle == null) {
            break missingId;
          }

          // The root cast needs the layout's top view to be a ConstraintLayout. If it is not, a
          // ClassCastException is thrown instead of the missing-view error.
          return new TopicDetailActivityBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
              budNewRefreshBinding, ivTopicBack, rvTopic, srlTopic, tvTopicJoinButton,
              tvTopicTitle);
        }
      }
    }
    // Reached when either included-layout lookup finds nothing or a break fires. getResourceName
    // gives the package:type/entry form, so a missing back button yields a message ending in
    // id/ivTopicBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
