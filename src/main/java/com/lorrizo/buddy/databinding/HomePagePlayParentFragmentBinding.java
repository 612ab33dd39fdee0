/*
 * Holds the views of the home_page_play_parent_fragment layout under a ConstraintLayout root: a
 * CircleImageView, six ImageViews, two RedPointLayouts, a plain View, and a ViewPager with an
 * XTabLayout. Either inflate overload loads that layout and passes it to bind, which is the only
 * creator of instances. bind resolves each id in field order. The first lookup that returns null
 * makes it throw a NullPointerException carrying that id's resource name. Field names are camel
 * case even where the layout ids use underscores, so a field name and its id do not always match.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.homepage.view.RedPointLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomePagePlayParentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.civ_homepage_head. When tracing this field into the layout, search for the
   * underscored id, not the field name.
   */
  @NonNull
  public final CircleImageView civHomepageHead;

  /**
   * This id is camel case, unlike the underscored ids around it, so the field and the layout id
   * have the same spelling.
   */
  @NonNull
  public final ImageView ivHomePageJoinRoom;

  @NonNull
  public final ImageView ivHomePageRing;

  @NonNull
  public final ImageView ivHomepageAddfriend;

  @NonNull
  public final ImageView ivHomepageMaterialstore;

  @NonNull
  public final ImageView ivHomepageSearch;

  @NonNull
  public final ImageView ivHomepageTopCover;

  /**
   * The lookup result is cast to RedPointLayout on assignment, so a different view class under
   * rpl_homepage_addfriend_new throws ClassCastException.
   */
  @NonNull
  public final RedPointLayout rplHomepageAddfriendNew;

  @NonNull
  public final RedPointLayout rplHomepageRingNew;

  /**
   * Typed as plain View, so any view class under v_homepage_head_new satisfies bind; only its
   * absence throws.
   */
  @NonNull
  public final View vHomepageHeadNew;

  /**
   * bind looks up the pager and the tab layout separately. This binding does not link them, so any
   * connection between them is made by the code holding the binding.
   */
  @NonNull
  public final ViewPager vpUgcCommunityMapContent;

  @NonNull
  public final XTabLayout xtlUgcCommunityMapContent;

  private HomePagePlayParentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHomepageHead, @NonNull ImageView ivHomePageJoinRoom,
      @NonNull ImageView ivHomePageRing, @NonNull ImageView ivHomepageAddfriend,
      @NonNull ImageView ivHomepageMaterialstore, @NonNull ImageView ivHomepageSearch,
      @NonNull ImageView ivHomepageTopCover, @NonNull RedPointLayout rplHomepageAddfriendNew,
      @NonNull RedPointLayout rplHomepageRingNew, @NonNull View vHomepageHeadNew,
      @NonNull ViewPager vpUgcCommunityMapContent, @NonNull XTabLayout xtlUgcCommunityMapContent) {
    this.rootView = rootView;
    this.civHomepageHead = civHomepageHead;
    this.ivHomePageJoinRoom = ivHomePageJoinRoom;
    this.ivHomePageRing = ivHomePageRing;
    this.ivHomepageAddfriend = ivHomepageAddfriend;
    this.ivHomepageMaterialstore = ivHomepageMaterialstore;
    this.ivHomepageSearch = ivHomepageSearch;
    this.ivHomepageTopCover = ivHomepageTopCover;
    this.rplHomepageAddfriendNew = rplHomepageAddfriendNew;
    this.rplHomepageRingNew = rplHomepageRingNew;
    this.vHomepageHeadNew = vHomepageHeadNew;
    this.vpUgcCommunityMapContent = vpUgcCommunityMapContent;
    this.xtlUgcCommunityMapContent = xtlUgcCommunityMapContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePagePlayParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePagePlayParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. attachToParent is applied
    // afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_page_play_parent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePagePlayParentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_homepage_head;
      CircleImageView civHomepageHead = rootView.findViewById(id);
      if (civHomepageHead == null) {
        break missingId;
      }

      id = R.id.ivHomePageJoinRoom;
      ImageView ivHomePageJoinRoom = rootView.findViewById(id);
      if (ivHomePageJoinRoom == null) {
        break missingId;
      }

      id = R.id.ivHomePageRing;
      ImageView ivHomePageRing = rootView.findViewById(id);
      if (ivHomePageRing == null) {
        break missingId;
      }

      id = R.id.iv_homepage_addfriend;
      ImageView ivHomepageAddfriend = rootView.findViewById(id);
      if (ivHomepageAddfriend == null) {
        break missingId;
      }

      id = R.id.iv_homepage_materialstore;
      ImageView ivHomepageMaterialstore = rootView.findViewById(id);
      if (ivHomepageMaterialstore == null) {
        break missingId;
      }

      id = R.id.iv_homepage_search;
      ImageView ivHomepageSearch = rootView.findViewById(id);
      if (ivHomepageSearch == null) {
        break missingId;
      }

      id = R.id.iv_homepage_top_cover;
      ImageView ivHomepageTopCover = rootView.findViewById(id);
      if (ivHomepageTopCover == null) {
        break missingId;
      }

      id = R.id.rpl_homepage_addfriend_new;
      RedPointLayout rplHomepageAddfriendNew = rootView.findViewById(id);
      if (rplHomepageAddfriendNew == null) {
        break missingId;
      }

      id = R.id.rpl_homepage_ring_new;
      RedPointLayout rplHomepageRingNew = rootView.findViewById(id);
      if (rplHomepageRingNew == null) {
        break missingId;
      }

      id = R.id.v_homepage_head_new;
      View vHomepageHeadNew = rootView.findViewById(id);
      if (vHomepageHeadNew == null) {
        break missingId;
      }

      id = R.id.vpUgcCommunityMapContent;
      ViewPager vpUgcCommunityMapContent = rootView.findViewById(id);
      if (vpUgcCommunityMapContent == null) {
        break missingId;
      }

      id = R.id.xtlUgcCommunityMapContent;
      XTabLayout xtlUgcCommunityMapContent = rootView.findViewById(id);
      if (xtlUgcCommunityMapContent == null) {
        break missingId;
      }

      // The cast ties getRoot's return type to the layout root; a root of another class throws
      // ClassCastException here.
      return new HomePagePlayParentFragmentBinding((ConstraintLayout) rootView, civHomepageHead,
          ivHomePageJoinRoom, ivHomePageRing, ivHomepageAddfriend, ivHomepageMaterialstore,
          ivHomepageSearch, ivHomepageTopCover, rplHomepageAddfriendNew, rplHomepageRingNew,
          vHomepageHeadNew, vpUgcCommunityMapContent, xtlUgcCommunityMapContent);
    }
    // If rpl_homepage_ring_new is missing, id equals R.id.rpl_homepage_ring_new when the block
    // exits, and the message ends in id/rpl_homepage_ring_new. The last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
