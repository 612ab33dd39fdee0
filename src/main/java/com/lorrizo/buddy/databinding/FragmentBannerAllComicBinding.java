/*
 * Gives typed access to the fragment_banner_all_comic layout's fragment container,
 * SmartRefreshLayout, RecyclerView, top bar and two text views. inflate creates the tree and
 * defers every lookup to bind. bind checks the six IDs in order, throws on the first one absent,
 * and otherwise returns an instance whose fields are fixed.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_banner_all_comic.xml layout.
 */
public final class FragmentBannerAllComicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView captureBannerAllComicFragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllBuddytvComicList;

  @NonNull
  public final TopBarLayout topBarAllBuddyTvComic;

  @NonNull
  public final TextView tvTopBarBlindboxMarket;

  @NonNull
  public final TextView tvTopBarJointCreate;

  /**
   * Private, so instances come only from bind, after all six views were found non-null.
   */
  private FragmentBannerAllComicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView captureBannerAllComicFragment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAllBuddytvComicList,
      @NonNull TopBarLayout topBarAllBuddyTvComic, @NonNull TextView tvTopBarBlindboxMarket,
      @NonNull TextView tvTopBarJointCreate) {
    this.rootView = rootView;
    this.captureBannerAllComicFragment = captureBannerAllComicFragment;
    this.refreshLayout = refreshLayout;
    this.rvAllBuddytvComicList = rvAllBuddytvComicList;
    this.topBarAllBuddyTvComic = topBarAllBuddyTvComic;
    this.tvTopBarBlindboxMarket = tvTopBarBlindboxMarket;
    this.tvTopBarJointCreate = tvTopBarJointCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerAllComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerAllComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and never attaches here. When attachToParent is
    // true, the following addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_banner_all_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerAllComicBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it names the lookup that came back
    // null.
    int id;
    // Each lookup sets id and then breaks on null. Only the first missing view is reported, and
    // later ones are not searched.
    missingId: {
      id = R.id.capture_banner_all_comic_fragment;
      FragmentContainerView captureBannerAllComicFragment = rootView.findViewById(id);
      if (captureBannerAllComicFragment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_buddytv_comic_list;
      RecyclerView rvAllBuddytvComicList = rootView.findViewById(id);
      if (rvAllBuddytvComicList == null) {
        break missingId;
      }

      id = R.id.top_bar_all_buddy_tv_comic;
      TopBarLayout topBarAllBuddyTvComic = rootView.findViewById(id);
      if (topBarAllBuddyTvComic == null) {
        break missingId;
      }

      id = R.id.tv_top_bar_blindbox_market;
      TextView tvTopBarBlindboxMarket = rootView.findViewById(id);
      if (tvTopBarBlindboxMarket == null) {
        break missingId;
      }

      id = R.id.tv_top_bar_joint_create;
      TextView tvTopBarJointCreate = rootView.findViewById(id);
      if (tvTopBarJointCreate == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentBannerAllComicBinding((ConstraintLayout) rootView,
          captureBannerAllComicFragment, refreshLayout, rvAllBuddytvComicList,
          topBarAllBuddyTvComic, tvTopBarBlindboxMarket, tvTopBarJointCreate);
    }
    // Resolves the failing ID to its resource name. If, say, refreshLayout is absent, the second
    // lookup fails and the message ends with id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
