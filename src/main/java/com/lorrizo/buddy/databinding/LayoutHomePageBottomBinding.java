/*
 * Holds typed references to fifteen views of the layout_home_page_bottom layout: five
 * ConstraintLayout containers, five ImageViews and five TextViews, plus the ConstraintLayout root.
 * Both inflate overloads end in bind, and bind is the only place an instance is built. It looks up
 * each id under the root in a fixed order, stops at the first id that is absent and throws, and
 * otherwise hands every view to the private constructor. The resulting object only stores these
 * references; it keeps no other state and never changes the views.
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
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class LayoutHomePageBottomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type requires the root of the inflated or bound
   * view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final, is set once in the constructor, and cannot be null after bind
   * returns, because bind throws rather than passing a failed lookup on.
   */
  @NonNull
  public final ConstraintLayout cslBudCobuddy;

  @NonNull
  public final ConstraintLayout cslBudFeed;

  @NonNull
  public final ConstraintLayout cslBudNeighbor;

  @NonNull
  public final ConstraintLayout cslBuddyList;

  @NonNull
  public final ConstraintLayout cslModeling;

  @NonNull
  public final ImageView ivBudCobuddyIcon;

  @NonNull
  public final ImageView ivBudFeedIcon;

  @NonNull
  public final ImageView ivBuddyListIcon;

  @NonNull
  public final ImageView ivModelingIcon;

  @NonNull
  public final ImageView ivNeighborIcon;

  @NonNull
  public final TextView tvBudCobuddyText;

  @NonNull
  public final TextView tvBudFeedText;

  @NonNull
  public final TextView tvBuddyListText;

  @NonNull
  public final TextView tvModelingText;

  @NonNull
  public final TextView tvNeightborText;

  /**
   * Private, so bind is the only way to build one; the arguments come in the same order as the
   * lookups in bind and are stored without any check here.
   */
  private LayoutHomePageBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBudCobuddy, @NonNull ConstraintLayout cslBudFeed,
      @NonNull ConstraintLayout cslBudNeighbor, @NonNull ConstraintLayout cslBuddyList,
      @NonNull ConstraintLayout cslModeling, @NonNull ImageView ivBudCobuddyIcon,
      @NonNull ImageView ivBudFeedIcon, @NonNull ImageView ivBuddyListIcon,
      @NonNull ImageView ivModelingIcon, @NonNull ImageView ivNeighborIcon,
      @NonNull TextView tvBudCobuddyText, @NonNull TextView tvBudFeedText,
      @NonNull TextView tvBuddyListText, @NonNull TextView tvModelingText,
      @NonNull TextView tvNeightborText) {
    this.rootView = rootView;
    this.cslBudCobuddy = cslBudCobuddy;
    this.cslBudFeed = cslBudFeed;
    this.cslBudNeighbor = cslBudNeighbor;
    this.cslBuddyList = cslBuddyList;
    this.cslModeling = cslModeling;
    this.ivBudCobuddyIcon = ivBudCobuddyIcon;
    this.ivBudFeedIcon = ivBudFeedIcon;
    this.ivBuddyListIcon = ivBuddyListIcon;
    this.ivModelingIcon = ivModelingIcon;
    this.ivNeighborIcon = ivNeighborIcon;
    this.tvBudCobuddyText = tvBudCobuddyText;
    this.tvBudFeedText = tvBudFeedText;
    this.tvBuddyListText = tvBuddyListText;
    this.tvModelingText = tvModelingText;
    this.tvNeightborText = tvNeightborText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use it
   * as a layout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
   * the root has none until a caller sets them or adds it to a parent.
   */
  @NonNull
  public static LayoutHomePageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false still builds LayoutParams of the
   * parent's type, while the adding is done below; parent must be non-null whenever attachToParent
   * is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutHomePageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_page_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as this layout included in a larger one.
   * findViewById also checks rootView itself, and each result is cast to the declared type at
   * assignment, so a view of another class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static LayoutHomePageBottomBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // Example: if csl_bud_cobuddy is found but csl_bud_feed is not, id holds R.id.csl_bud_feed
      // at the break, and none of the thirteen later ids is looked up.
      id = R.id.csl_bud_cobuddy;
      ConstraintLayout cslBudCobuddy = rootView.findViewById(id);
      if (cslBudCobuddy == null) {
        break missingId;
      }

      id = R.id.csl_bud_feed;
      ConstraintLayout cslBudFeed = rootView.findViewById(id);
      if (cslBudFeed == null) {
        break missingId;
      }

      id = R.id.csl_bud_neighbor;
      ConstraintLayout cslBudNeighbor = rootView.findViewById(id);
      if (cslBudNeighbor == null) {
        break missingId;
      }

      id = R.id.csl_buddy_list;
      ConstraintLayout cslBuddyList = rootView.findViewById(id);
      if (cslBuddyList == null) {
        break missingId;
      }

      id = R.id.csl_modeling;
      ConstraintLayout cslModeling = rootView.findViewById(id);
      if (cslModeling == null) {
        break missingId;
      }

      id = R.id.iv_bud_cobuddy_icon;
      ImageView ivBudCobuddyIcon = rootView.findViewById(id);
      if (ivBudCobuddyIcon == null) {
        break missingId;
      }

      id = R.id.iv_bud_feed_icon;
      ImageView ivBudFeedIcon = rootView.findViewById(id);
      if (ivBudFeedIcon == null) {
        break missingId;
      }

      id = R.id.iv_buddy_list_icon;
      ImageView ivBuddyListIcon = rootView.findViewById(id);
      if (ivBuddyListIcon == null) {
        break missingId;
      }

      id = R.id.iv_modeling_icon;
      ImageView ivModelingIcon = rootView.findViewById(id);
      if (ivModelingIcon == null) {
        break missingId;
      }

      id = R.id.iv_neighbor_icon;
      ImageView ivNeighborIcon = rootView.findViewById(id);
      if (ivNeighborIcon == null) {
        break missingId;
      }

      id = R.id.tv_bud_cobuddy_text;
      TextView tvBudCobuddyText = rootView.findViewById(id);
      if (tvBudCobuddyText == null) {
        break missingId;
      }

      id = R.id.tv_bud_feed_text;
      TextView tvBudFeedText = rootView.findViewById(id);
      if (tvBudFeedText == null) {
        break missingId;
      }

      id = R.id.tv_buddy_list_text;
      TextView tvBuddyListText = rootView.findViewById(id);
      if (tvBuddyListText == null) {
        break missingId;
      }

      id = R.id.tv_modeling_text;
      TextView tvModelingText = rootView.findViewById(id);
      if (tvModelingText == null) {
        break missingId;
      }

      id = R.id.tv_neightbor_text;
      TextView tvNeightborText = rootView.findViewById(id);
      if (tvNeightborText == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a missing child is reported
      // as a NullPointerException before a root that is not a ConstraintLayout can fail with
      // ClassCastException.
      return new LayoutHomePageBottomBinding((ConstraintLayout) rootView, cslBudCobuddy,
          cslBudFeed, cslBudNeighbor, cslBuddyList, cslModeling, ivBudCobuddyIcon, ivBudFeedIcon,
          ivBuddyListIcon, ivModelingIcon, ivNeighborIcon, tvBudCobuddyText, tvBudFeedText,
          tvBuddyListText, tvModelingText, tvNeightborText);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // something like id/csl_bud_feed rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
