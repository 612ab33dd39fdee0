/*
 * Wraps the inflated emoji search fragment layout and gives typed references to its nine child
 * views, so callers need no findViewById calls of their own. Either inflate overload inflates the
 * layout and passes the root to bind. bind can also be called directly on a root inflated
 * elsewhere. It resolves each child by id and builds the instance through the private constructor
 * only when every lookup succeeds, so each public field of a returned binding is non-null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.emojisearch.SearchBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances hold only view references set once at construction and do no work after that.
 */
public final class FragmentEmojiSearchBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the view it is given; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslSearchBudView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivChangeMode;

  @NonNull
  public final SmartRefreshLayout refreshLayoutEmpjiSearch;

  @NonNull
  public final RecyclerView rvEmojiSearchList;

  @NonNull
  public final SearchBarLayout sblSearchBud;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final TextView tvSearchBudCancel;

  @NonNull
  public final ViewPager vpSearchBudEmoji;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field.
   */
  private FragmentEmojiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearchBudView, @NonNull CardView cv,
      @NonNull ImageView ivChangeMode, @NonNull SmartRefreshLayout refreshLayoutEmpjiSearch,
      @NonNull RecyclerView rvEmojiSearchList, @NonNull SearchBarLayout sblSearchBud,
      @NonNull XTabLayout tablayout, @NonNull TextView tvSearchBudCancel,
      @NonNull ViewPager vpSearchBudEmoji) {
    this.rootView = rootView;
    this.cslSearchBudView = cslSearchBudView;
    this.cv = cv;
    this.ivChangeMode = ivChangeMode;
    this.refreshLayoutEmpjiSearch = refreshLayoutEmpjiSearch;
    this.rvEmojiSearchList = rvEmojiSearchList;
    this.sblSearchBud = sblSearchBud;
    this.tablayout = tablayout;
    this.tvSearchBudCancel = tvSearchBudCancel;
    this.vpSearchBudEmoji = vpSearchBudEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // caller must attach the returned root and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root while
    // leaving it detached. With attach true the inflater would return parent itself, so attaching
    // is done separately below and bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_emoji_search, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out of the labeled block skips the constructor call and falls to the error code
    // after it, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is named; if both cv and
      // tablayout are absent, the message names cv.
      id = R.id.csl_search_bud_view;
      ConstraintLayout cslSearchBudView = rootView.findViewById(id);
      if (cslSearchBudView == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_change_mode;
      ImageView ivChangeMode = rootView.findViewById(id);
      if (ivChangeMode == null) {
        break missingId;
      }

      id = R.id.refreshLayout_empji_search;
      SmartRefreshLayout refreshLayoutEmpjiSearch = rootView.findViewById(id);
      if (refreshLayoutEmpjiSearch == null) {
        break missingId;
      }

      id = R.id.rv_emoji_search_list;
      RecyclerView rvEmojiSearchList = rootView.findViewById(id);
      if (rvEmojiSearchList == null) {
        break missingId;
      }

      id = R.id.sbl_search_bud;
      SearchBarLayout sblSearchBud = rootView.findViewById(id);
      if (sblSearchBud == null) {
        break missingId;
      }

      id = R.id.tablayout;
      XTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_search_bud_cancel;
      TextView tvSearchBudCancel = rootView.findViewById(id);
      if (tvSearchBudCancel == null) {
        break missingId;
      }

      id = R.id.vp_search_bud_emoji;
      ViewPager vpSearchBudEmoji = rootView.findViewById(id);
      if (vpSearchBudEmoji == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other view type fails here
      // with a ClassCastException even when every child was found.
      return new FragmentEmojiSearchBinding((ConstraintLayout) rootView, cslSearchBudView, cv,
          ivChangeMode, refreshLayoutEmpjiSearch, rvEmojiSearchList, sblSearchBud, tablayout,
          tvSearchBudCancel, vpSearchBudEmoji);
    }
    // Turns the failing numeric id into its resource name, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
