/*
 * Binds the team_home_banner_layout_item layout: a BannerViewPager found by id, and the root
 * ConstraintLayout, which is exposed twice, through getRoot and as cslTopicHomeBanner. Both
 * inflate overloads end in bind, which checks the pager before anything else and fails fast if it
 * is missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.zhpan.bannerview.BannerViewPager;

public final class TeamHomeBannerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvTopicHomeBanner;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields. Changing one
   * reference therefore affects the other view.
   */
  @NonNull
  public final ConstraintLayout cslTopicHomeBanner;

  private TeamHomeBannerLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvTopicHomeBanner, @NonNull ConstraintLayout cslTopicHomeBanner) {
    this.rootView = rootView;
    this.bvTopicHomeBanner = bvTopicHomeBanner;
    this.cslTopicHomeBanner = cslTopicHomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeBannerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeBannerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Adding the view waits for attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.team_home_banner_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeBannerLayoutItemBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one does a single lookup and throws inline, without the
    // labeled block. The name passed to getResourceName is the same constant used in the lookup,
    // so the message names the missing pager.
    BannerViewPager bvTopicHomeBanner = (BannerViewPager) rootView.findViewById(R.id.bvTopicHomeBanner);
    if (bvTopicHomeBanner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bvTopicHomeBanner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed here. A ClassCastException is thrown if the root view is not a
    // ConstraintLayout.
    ConstraintLayout cslTopicHomeBanner = (ConstraintLayout) rootView;

    return new TeamHomeBannerLayoutItemBinding((ConstraintLayout) rootView, bvTopicHomeBanner,
        cslTopicHomeBanner);
  }
}
