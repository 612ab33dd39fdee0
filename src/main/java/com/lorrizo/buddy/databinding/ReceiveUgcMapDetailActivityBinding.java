/*
 * Binds the receive_ugc_map_detail_activity layout: direct children such as an ImageView,
 * TextView, MsgEditText, SmartRefreshLayout and RecyclerView become typed fields. Three included
 * sub-layouts are wrapped in their own binding classes instead. bind checks ids in a fixed order.
 * For each include it first finds that include's root and then passes it to the matching class's
 * bind, so nested content is checked at that point in the sequence. Any failure throws before a
 * binding is returned. The inflate overloads only add inflation and optional attachment in front
 * of bind.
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
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ReceiveUgcMapDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView commentSendBtn;

  @NonNull
  public final MsgEditText commmentEditText;

  /**
   * Holds a binding for the view found under the loadMore id, not that view itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * A header binding whose ConstraintLayout root and xtlUgcComment child were both checked while
   * this binding was built.
   */
  @NonNull
  public final ReceiveUgcDetailHeaderViewBinding receiveHeaderView;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView ugcDetialRecyclerview;

  private ReceiveUgcMapDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atImage, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView commentSendBtn, @NonNull MsgEditText commmentEditText,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull ReceiveUgcDetailHeaderViewBinding receiveHeaderView,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView ugcDetialRecyclerview) {
    this.rootView = rootView;
    this.atImage = atImage;
    this.bottomLayout = bottomLayout;
    this.commentSendBtn = commentSendBtn;
    this.commmentEditText = commmentEditText;
    this.loadMore = loadMore;
    this.receiveHeaderView = receiveHeaderView;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.ugcDetialRecyclerview = ugcDetialRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveUgcMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveUgcMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent; the add
    // happens below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.receive_ugc_map_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveUgcMapDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ids are checked in declaration order, so for several missing views the earliest one is
    // named. A nested bind that throws on its own children stops the sequence before the later ids
    // here are checked.
    missingId: {
      id = R.id.atImage;
      ImageView atImage = rootView.findViewById(id);
      if (atImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commentSendBtn;
      TextView commentSendBtn = rootView.findViewById(id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.commmentEditText;
      MsgEditText commmentEditText = rootView.findViewById(id);
      if (commmentEditText == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // Only the include's root view was checked above. Its contents are checked by
      // BudNewRefreshLayoutBottomBinding.bind, which runs before receive_header_view is looked up.
      BudNewRefreshLayoutBottomBinding loadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      // The layout id uses underscores while the field is camel case.
      id = R.id.receive_header_view;
      View receiveHeaderView = rootView.findViewById(id);
      if (receiveHeaderView == null) {
        break missingId;
      }
      // The header's bind casts this view to ConstraintLayout and throws its own missing-view
      // exception, naming xtlUgcComment, if that tab layout is absent.
      ReceiveUgcDetailHeaderViewBinding vReceiveHeaderViewBinding = ReceiveUgcDetailHeaderViewBinding.bind(receiveHeaderView);

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding refreshBinding = BudNewRefreshLayoutBinding.bind(refresh);

      // The id here is smart_refresh_layout; it is a different id from refresh, whose view went to
      // BudNewRefreshLayoutBinding above.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ugcDetialRecyclerview;
      RecyclerView ugcDetialRecyclerview = rootView.findViewById(id);
      if (ugcDetialRecyclerview == null) {
        break missingId;
      }

      // All nine values are non-null by now, and the three include bindings are passed in place of
      // their raw views.
      return new ReceiveUgcMapDetailActivityBinding((ConstraintLayout) rootView, atImage,
          bottomLayout, commentSendBtn, commmentEditText, loadMoreBinding, vReceiveHeaderViewBinding,
          refreshBinding, smartRefreshLayout, ugcDetialRecyclerview);
    }
    // id holds whichever lookup in this method failed; failures inside the nested binds report
    // through their own messages instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
