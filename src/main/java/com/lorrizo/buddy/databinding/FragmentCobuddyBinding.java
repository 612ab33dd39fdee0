/*
 * Gives typed access to the eleven child views of the fragment_cobuddy layout and to its
 * ConstraintLayout root. inflate builds the view tree, attaches it to a parent when asked, and
 * always ends in bind, which does all the checking. bind looks each id up in the order the fields
 * are declared. It builds the binding only when all eleven views are present; otherwise it throws
 * a NullPointerException for the first one missing. The fields are final, so a binding holds the
 * same views for as long as it exists.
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
import com.lorrizo.buddy.feature.im.NotificationWarningLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCobuddyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout once every child
   * has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHomepageHead;

  @NonNull
  public final ImageView ivCobuddySearch;

  @NonNull
  public final ImageView ivHomepageAddfriend;

  @NonNull
  public final ImageView ivHomepageTopCover;

  @NonNull
  public final NotificationWarningLayout nwlCobuddy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final TextView tvCobuddyTitle;

  @NonNull
  public final TextView tvHomepageAddfriendNew;

  @NonNull
  public final TextView tvMessageEmpty;

  /**
   * Typed as plain View, so any view class with this id satisfies bind and no cast can fail for
   * it.
   */
  @NonNull
  public final View vHomepageHeadNew;

  /**
   * Private, so every instance comes from bind with all twelve references already checked
   * non-null.
   */
  private FragmentCobuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHomepageHead, @NonNull ImageView ivCobuddySearch,
      @NonNull ImageView ivHomepageAddfriend, @NonNull ImageView ivHomepageTopCover,
      @NonNull NotificationWarningLayout nwlCobuddy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessageList, @NonNull TextView tvCobuddyTitle,
      @NonNull TextView tvHomepageAddfriendNew, @NonNull TextView tvMessageEmpty,
      @NonNull View vHomepageHeadNew) {
    this.rootView = rootView;
    this.civHomepageHead = civHomepageHead;
    this.ivCobuddySearch = ivCobuddySearch;
    this.ivHomepageAddfriend = ivHomepageAddfriend;
    this.ivHomepageTopCover = ivHomepageTopCover;
    this.nwlCobuddy = nwlCobuddy;
    this.refreshLayout = refreshLayout;
    this.rvMessageList = rvMessageList;
    this.tvCobuddyTitle = tvCobuddyTitle;
    this.tvHomepageAddfriendNew = tvHomepageAddfriendNew;
    this.tvMessageEmpty = tvMessageEmpty;
    this.vHomepageHeadNew = vHomepageHeadNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCobuddyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCobuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cobuddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCobuddyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id holding the lookup that just failed; the return at the end is the only
    // way out of the block without throwing.
    missingId: {
      id = R.id.civ_homepage_head;
      CircleImageView civHomepageHead = rootView.findViewById(id);
      if (civHomepageHead == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_search;
      ImageView ivCobuddySearch = rootView.findViewById(id);
      if (ivCobuddySearch == null) {
        break missingId;
      }

      id = R.id.iv_homepage_addfriend;
      ImageView ivHomepageAddfriend = rootView.findViewById(id);
      if (ivHomepageAddfriend == null) {
        break missingId;
      }

      id = R.id.iv_homepage_top_cover;
      ImageView ivHomepageTopCover = rootView.findViewById(id);
      if (ivHomepageTopCover == null) {
        break missingId;
      }

      id = R.id.nwl_cobuddy;
      // The id must resolve to a NotificationWarningLayout or a subclass of it; a view of another
      // class makes this assignment throw ClassCastException.
      NotificationWarningLayout nwlCobuddy = rootView.findViewById(id);
      if (nwlCobuddy == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = rootView.findViewById(id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_title;
      TextView tvCobuddyTitle = rootView.findViewById(id);
      if (tvCobuddyTitle == null) {
        break missingId;
      }

      id = R.id.tv_homepage_addfriend_new;
      TextView tvHomepageAddfriendNew = rootView.findViewById(id);
      if (tvHomepageAddfriendNew == null) {
        break missingId;
      }

      id = R.id.tv_message_empty;
      TextView tvMessageEmpty = rootView.findViewById(id);
      if (tvMessageEmpty == null) {
        break missingId;
      }

      id = R.id.v_homepage_head_new;
      // Last lookup. Because the type is View, only a missing id can stop it.
      View vHomepageHeadNew = rootView.findViewById(id);
      if (vHomepageHeadNew == null) {
        break missingId;
      }

      // All eleven lookups succeeded. A root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new FragmentCobuddyBinding((ConstraintLayout) rootView, civHomepageHead,
          ivCobuddySearch, ivHomepageAddfriend, ivHomepageTopCover, nwlCobuddy, refreshLayout,
          rvMessageList, tvCobuddyTitle, tvHomepageAddfriendNew, tvMessageEmpty, vHomepageHeadNew);
    }
    // For example, a missing rv_message_list is reported as
    // "com.lorrizo.buddy:id/rv_message_list".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so a layout missing several of these ids reports only the
    // earliest one in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
