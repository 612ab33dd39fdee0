/*
 * Binds status_seen_activity, a ConstraintLayout root with ten required children. inflate builds
 * the tree and bind resolves the children in field order. Two of them are included layouts, which
 * are wrapped at once by BudNewRefreshLayoutBottomBinding.bind and
 * BudNewRefreshLayoutBinding.bind; the others are image views, text views, a RecyclerView, a
 * SmartRefreshLayout and a plain View. The results go to the private constructor. Callers reach
 * the included layouts' children through the nested binding fields. A missing child stops bind
 * with a NullPointerException naming its id.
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

public final class StatusSeenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object returned by BudNewRefreshLayoutBottomBinding.bind for the view under
   * R.id.budNewLoadMore, not that view itself; budNewRefresh follows the same pattern.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding budNewRefresh;

  @NonNull
  public final ImageView ivWhoSeenBack;

  @NonNull
  public final ImageView ivWhoSeenIcon;

  @NonNull
  public final RecyclerView rvWhoSeen;

  @NonNull
  public final SmartRefreshLayout srlWhoSeen;

  @NonNull
  public final TextView tvStatusSeenEmpty;

  @NonNull
  public final TextView tvWhoSeenNum;

  @NonNull
  public final TextView tvWhoSeenTitle;

  @NonNull
  public final View vWhoSeenNumBg;

  private StatusSeenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutBinding budNewRefresh, @NonNull ImageView ivWhoSeenBack,
      @NonNull ImageView ivWhoSeenIcon, @NonNull RecyclerView rvWhoSeen,
      @NonNull SmartRefreshLayout srlWhoSeen, @NonNull TextView tvStatusSeenEmpty,
      @NonNull TextView tvWhoSeenNum, @NonNull TextView tvWhoSeenTitle, @NonNull View vWhoSeenNumBg) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.ivWhoSeenBack = ivWhoSeenBack;
    this.ivWhoSeenIcon = ivWhoSeenIcon;
    this.rvWhoSeen = rvWhoSeen;
    this.srlWhoSeen = srlWhoSeen;
    this.tvStatusSeenEmpty = tvStatusSeenEmpty;
    this.tvWhoSeenNum = tvWhoSeenNum;
    this.tvWhoSeenTitle = tvWhoSeenTitle;
    this.vWhoSeenNumBg = vWhoSeenNumBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusSeenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusSeenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root, which bind needs; parent, if
    // given, still supplies layout params, and it is attached afterwards by addView.
    View root = inflater.inflate(R.layout.status_seen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusSeenActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the message names the first gap. For example, if rvWhoSeen
    // is missing, the four earlier lookups and both nested binds succeed, and the break happens
    // with id equal to R.id.rvWhoSeen.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the later lookups; anything it
      // throws leaves this method directly rather than reaching the missing-view message below.
      BudNewRefreshLayoutBottomBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // The second included layout gets the same treatment, through
      // BudNewRefreshLayoutBinding.bind.
      BudNewRefreshLayoutBinding binding_budNewRefresh = BudNewRefreshLayoutBinding.bind(budNewRefresh);

      id = R.id.ivWhoSeenBack;
      ImageView ivWhoSeenBack = (ImageView) rootView.findViewById(id);
      if (ivWhoSeenBack == null) {
        break missingId;
      }

      id = R.id.ivWhoSeenIcon;
      ImageView ivWhoSeenIcon = (ImageView) rootView.findViewById(id);
      if (ivWhoSeenIcon == null) {
        break missingId;
      }

      id = R.id.rvWhoSeen;
      RecyclerView rvWhoSeen = (RecyclerView) rootView.findViewById(id);
      if (rvWhoSeen == null) {
        break missingId;
      }

      id = R.id.srlWhoSeen;
      // This cast requires the view under srlWhoSeen to be a SmartRefreshLayout; any other type
      // throws ClassCastException here.
      SmartRefreshLayout srlWhoSeen = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlWhoSeen == null) {
        break missingId;
      }

      id = R.id.tvStatusSeenEmpty;
      TextView tvStatusSeenEmpty = (TextView) rootView.findViewById(id);
      if (tvStatusSeenEmpty == null) {
        break missingId;
      }

      id = R.id.tvWhoSeenNum;
      TextView tvWhoSeenNum = (TextView) rootView.findViewById(id);
      if (tvWhoSeenNum == null) {
        break missingId;
      }

      id = R.id.tvWhoSeenTitle;
      TextView tvWhoSeenTitle = (TextView) rootView.findViewById(id);
      if (tvWhoSeenTitle == null) {
        break missingId;
      }

      id = R.id.vWhoSeenNumBg;
      // Kept as a plain View with no cast, so any view type under this id is accepted.
      View vWhoSeenNumBg = rootView.findViewById(id);
      if (vWhoSeenNumBg == null) {
        break missingId;
      }

      return new StatusSeenActivityBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, ivWhoSeenBack, ivWhoSeenIcon, rvWhoSeen, srlWhoSeen,
          tvStatusSeenEmpty, tvWhoSeenNum, tvWhoSeenTitle, vWhoSeenNumBg);
    }
    // Reached only through a break; getResourceName turns the id of the failed lookup into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
