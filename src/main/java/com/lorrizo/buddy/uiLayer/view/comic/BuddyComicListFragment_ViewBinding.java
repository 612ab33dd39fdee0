/*
 * Connects BuddyComicListFragment's fields to views found in the given source layout. These
 * include the tab bar, refresh layouts, scroll container, banner and three RecyclerViews. Only
 * tv_all gets a click handler, which calls onClickAll. The constructor binds all fifteen fields.
 * unbind clears the same fifteen and the listener, and may run only once per binding.
 */
package com.lorrizo.buddy.uiLayer.view.comic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout;
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BuddyComicListFragment_ViewBinding implements Unbinder {
  private BuddyComicListFragment target;

  /**
   * Holds the tv_all view so unbind can remove the click listener that it set.
   */
  private View view7f0804cd;

  @UiThread
  public BuddyComicListFragment_ViewBinding(final BuddyComicListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the id and casts it to the given class, failing with
    // the description text if the view is missing or of another type.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cslContent = Utils.findRequiredViewAsType(source, R.id.csl_content, "field 'cslContent'", ConstraintLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.topCardView = Utils.findRequiredViewAsType(source, R.id.top_comic_card_layout, "field 'topCardView'", TopCardLayout.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    // tv_all is looked up as a plain View first, so one reference serves both the field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClickAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f0804cd = view;
    // Debouncing drops rapid repeat taps; onClickAll takes no argument, so the clicked view is not
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAll();
      }
    });
    target.cslOverLap = Utils.findRequiredViewAsType(source, R.id.csl_over_lap, "field 'cslOverLap'", ConstraintLayout.class);
    target.notificationOpenLayout = Utils.findRequiredViewAsType(source, R.id.notification_open_layout, "field 'notificationOpenLayout'", NotificationOpenLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvComicSeries = Utils.findRequiredViewAsType(source, R.id.rv_comic_series, "field 'rvComicSeries'", RecyclerView.class);
    target.rvBudtvComicList = Utils.findRequiredViewAsType(source, R.id.rv_budtv_comic_list, "field 'rvBudtvComicList'", RecyclerView.class);
    // Field names are used exactly as the fragment declares them, so renaming a fragment field
    // means changing both its binding and its unbind line.
    target.rv_comic_series_empty = Utils.findRequiredViewAsType(source, R.id.rv_comic_series_empty, "field 'rv_comic_series_empty'", RecyclerView.class);
    target.bottom_text = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottom_text'", TextView.class);
    target.newRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newRefreshLayout, "field 'newRefreshLayout'", NewRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddyComicListFragment target = this.target;
    // Reading the target into a local first lets the fields be cleared after this.target is
    // nulled, which marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.refreshLayout = null;
    target.cslContent = null;
    target.nsvContent = null;
    target.topCardView = null;
    target.ivShadow = null;
    target.tvAll = null;
    target.cslOverLap = null;
    target.notificationOpenLayout = null;
    target.banner = null;
    target.rvComicSeries = null;
    target.rvBudtvComicList = null;
    target.rv_comic_series_empty = null;
    target.bottom_text = null;
    target.newRefreshLayout = null;

    // Detaching the listener comes last, because the listener's closure holds the fragment until
    // this line runs.
    view7f0804cd.setOnClickListener(null);
    view7f0804cd = null;
  }
}
