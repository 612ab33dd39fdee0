/*
 * Binds the layout_top_bar layout, exposing seventeen child views of a ConstraintLayout root and,
 * for the included player_group_layout, a nested PlayerGroupLayoutBinding in place of a raw view.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each id in a
 * fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * carries that id's resource name. The included layout is bound as soon as its root is found,
 * before the later lookups run. The outer binding is constructed only once every lookup has
 * succeeded.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslDarkSearchBar;

  @NonNull
  public final ConstraintLayout cslSearchBar;

  @NonNull
  public final ImageView ivSearchBarIcon;

  @NonNull
  public final ImageView ivSearchDarkBarIcon;

  @NonNull
  public final ImageView ivTopCardChat;

  @NonNull
  public final ImageView ivTopCardCoin;

  @NonNull
  public final ImageView ivTopCardSelfImageCover;

  @NonNull
  public final ImageView ivTopCardSetting;

  /**
   * Holds a binding over the included layout rather than its root view; the included root view
   * itself is not kept as a field here.
   */
  @NonNull
  public final PlayerGroupLayoutBinding playerGroupLayout;

  @NonNull
  public final ImageView topCardBg;

  @NonNull
  public final ImageView topCardFriendImage;

  @NonNull
  public final TextView topCardFriendNum;

  @NonNull
  public final ImageView topCardReturnImage;

  @NonNull
  public final CircleImageView topCardSelfImage;

  @NonNull
  public final View topCardSelfRedPoint;

  @NonNull
  public final TextView tvSearchBarTitle;

  /**
   * Typed as the app's CustomStrokeTextView, so the XML entry for tv_search_title_dark must use
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomStrokeTextView tvSearchTitleDark;

  @NonNull
  public final View vDarkSearchBarBgColor;

  private LayoutTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslDarkSearchBar, @NonNull ConstraintLayout cslSearchBar,
      @NonNull ImageView ivSearchBarIcon, @NonNull ImageView ivSearchDarkBarIcon,
      @NonNull ImageView ivTopCardChat, @NonNull ImageView ivTopCardCoin,
      @NonNull ImageView ivTopCardSelfImageCover, @NonNull ImageView ivTopCardSetting,
      @NonNull PlayerGroupLayoutBinding playerGroupLayout, @NonNull ImageView topCardBg,
      @NonNull ImageView topCardFriendImage, @NonNull TextView topCardFriendNum,
      @NonNull ImageView topCardReturnImage, @NonNull CircleImageView topCardSelfImage,
      @NonNull View topCardSelfRedPoint, @NonNull TextView tvSearchBarTitle,
      @NonNull CustomStrokeTextView tvSearchTitleDark, @NonNull View vDarkSearchBarBgColor) {
    this.rootView = rootView;
    this.cslDarkSearchBar = cslDarkSearchBar;
    this.cslSearchBar = cslSearchBar;
    this.ivSearchBarIcon = ivSearchBarIcon;
    this.ivSearchDarkBarIcon = ivSearchDarkBarIcon;
    this.ivTopCardChat = ivTopCardChat;
    this.ivTopCardCoin = ivTopCardCoin;
    this.ivTopCardSelfImageCover = ivTopCardSelfImageCover;
    this.ivTopCardSetting = ivTopCardSetting;
    this.playerGroupLayout = playerGroupLayout;
    this.topCardBg = topCardBg;
    this.topCardFriendImage = topCardFriendImage;
    this.topCardFriendNum = topCardFriendNum;
    this.topCardReturnImage = topCardReturnImage;
    this.topCardSelfImage = topCardSelfImage;
    this.topCardSelfRedPoint = topCardSelfRedPoint;
    this.tvSearchBarTitle = tvSearchBarTitle;
    this.tvSearchTitleDark = tvSearchTitleDark;
    this.vDarkSearchBarBgColor = vDarkSearchBarBgColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root layout params from the XML are ignored and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned value is the layout's own root, which bind needs; the
    // parent only yields layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins: with both search bars absent, the error
      // names csl_dark_search_bar.
      id = R.id.csl_dark_search_bar;
      ConstraintLayout cslDarkSearchBar = (ConstraintLayout) rootView.findViewById(id);
      if (cslDarkSearchBar == null) {
        break missingId;
      }

      id = R.id.csl_search_bar;
      ConstraintLayout cslSearchBar = (ConstraintLayout) rootView.findViewById(id);
      if (cslSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search_bar_icon;
      ImageView ivSearchBarIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchBarIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_dark_bar_icon;
      ImageView ivSearchDarkBarIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchDarkBarIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_card_chat;
      ImageView ivTopCardChat = (ImageView) rootView.findViewById(id);
      if (ivTopCardChat == null) {
        break missingId;
      }

      id = R.id.iv_top_card_coin;
      ImageView ivTopCardCoin = (ImageView) rootView.findViewById(id);
      if (ivTopCardCoin == null) {
        break missingId;
      }

      id = R.id.iv_top_card_self_image_cover;
      ImageView ivTopCardSelfImageCover = (ImageView) rootView.findViewById(id);
      if (ivTopCardSelfImageCover == null) {
        break missingId;
      }

      id = R.id.iv_top_card_setting;
      ImageView ivTopCardSetting = (ImageView) rootView.findViewById(id);
      if (ivTopCardSetting == null) {
        break missingId;
      }

      // An include tag's id replaces the id of the included layout's root, so this lookup finds
      // that root view.
      id = R.id.player_group_layout;
      View playerGroupLayout = rootView.findViewById(id);
      if (playerGroupLayout == null) {
        break missingId;
      }
      // Bound immediately, so PlayerGroupLayoutBinding.bind runs before top_card_bg is looked up;
      // only the resulting binding is passed to the constructor, not the raw view.
      PlayerGroupLayoutBinding binding_playerGroupLayout = PlayerGroupLayoutBinding.bind(playerGroupLayout);

      // id is reassigned after the nested bind, so a later failure reports its own id rather than
      // player_group_layout.
      id = R.id.top_card_bg;
      ImageView topCardBg = (ImageView) rootView.findViewById(id);
      if (topCardBg == null) {
        break missingId;
      }

      id = R.id.top_card_friend_image;
      ImageView topCardFriendImage = (ImageView) rootView.findViewById(id);
      if (topCardFriendImage == null) {
        break missingId;
      }

      id = R.id.top_card_friend_num;
      TextView topCardFriendNum = (TextView) rootView.findViewById(id);
      if (topCardFriendNum == null) {
        break missingId;
      }

      id = R.id.top_card_return_image;
      ImageView topCardReturnImage = (ImageView) rootView.findViewById(id);
      if (topCardReturnImage == null) {
        break missingId;
      }

      // Cast to CircleImageView, so the XML view for top_card_self_image must be that class or a
      // subclass of it.
      id = R.id.top_card_self_image;
      CircleImageView topCardSelfImage = (CircleImageView) rootView.findViewById(id);
      if (topCardSelfImage == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class in the XML is accepted for top_card_self_red_point
      // without a cast.
      id = R.id.top_card_self_red_point;
      View topCardSelfRedPoint = rootView.findViewById(id);
      if (topCardSelfRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_search_bar_title;
      TextView tvSearchBarTitle = (TextView) rootView.findViewById(id);
      if (tvSearchBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_title_dark;
      CustomStrokeTextView tvSearchTitleDark = (CustomStrokeTextView) rootView.findViewById(id);
      if (tvSearchTitleDark == null) {
        break missingId;
      }

      id = R.id.v_dark_search_bar_bg_color;
      // vDarkSearchBarBgColor is the last required view; if it alone is missing, every earlier
      // view, including the nested binding, has already been resolved before the throw.
      View vDarkSearchBarBgColor = rootView.findViewById(id);
      if (vDarkSearchBarBgColor == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all eighteen lookups; a root of
      // another type throws ClassCastException at this point.
      return new LayoutTopBarBinding((ConstraintLayout) rootView, cslDarkSearchBar, cslSearchBar,
          ivSearchBarIcon, ivSearchDarkBarIcon, ivTopCardChat, ivTopCardCoin,
          ivTopCardSelfImageCover, ivTopCardSetting, binding_playerGroupLayout, topCardBg,
          topCardFriendImage, topCardFriendNum, topCardReturnImage, topCardSelfImage,
          topCardSelfRedPoint, tvSearchBarTitle, tvSearchTitleDark, vDarkSearchBarBgColor);
    }
    // For example, if only top_card_return_image is absent, the message ends in
    // "com.lorrizo.buddy:id/top_card_return_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
