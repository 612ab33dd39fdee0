/*
 * Binds the views of a CobuddyFragment's layout to the fragment's fields, and later releases them.
 * The constructor looks up each view by resource id under the given root and writes it straight
 * into the fragment's fields. Those fields must therefore be reachable from this package. The
 * unbind method nulls the same fields again. A binding object serves one bind and unbind cycle,
 * since unbind drops its only target reference.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.map.MapCobuddyLayout;
import com.lorrizo.buddy.uiLayer.core.layout.cobuddy.BearGuyLayout;
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CobuddyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means unbind has already run.
   */
  private CobuddyFragment target;

  /**
   * Every lookup is required: if an id is missing from source's hierarchy, or its view cannot be
   * cast to the given class, ButterKnife throws. The fragment is then left partly bound, with only
   * the fields before the failing line assigned.
   */
  public CobuddyFragment_ViewBinding(CobuddyFragment target, View source) {
    this.target = target;

    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.notificationOpenLayout = Utils.findRequiredViewAsType(source, R.id.cobuddy_notification_open_layout_warning, "field 'notificationOpenLayout'", NotificationOpenLayout.class);
    // Looked up without a type cast, so any View under this id is accepted.
    target.viewMargin30 = Utils.findRequiredView(source, R.id.v_margin_30, "field 'viewMargin30'");
    target.topCobuddyCardView = Utils.findRequiredViewAsType(source, R.id.top_cobuddy_card_layout, "field 'topCobuddyCardView'", TopCardLayout.class);
    target.bearguylayout_bearguy = Utils.findRequiredViewAsType(source, R.id.bearguylayout_bearguy, "field 'bearguylayout_bearguy'", BearGuyLayout.class);
    target.bud_newrefreshLayout = Utils.findRequiredViewAsType(source, R.id.bud_newrefreshLayout, "field 'bud_newrefreshLayout'", BudNewRefreshLayout.class);
    target.bud_bottom_text = Utils.findRequiredViewAsType(source, R.id.bud_bottom_text, "field 'bud_bottom_text'", TextView.class);
    target.swipeLayout_bearguy = Utils.findRequiredViewAsType(source, R.id.swipeLayout_bearguy, "field 'swipeLayout_bearguy'", SwipeLayout.class);
    target. csl_swipelayout_bottom_view = Utils.findRequiredViewAsType(source, R.id.csl_swipelayout_bottom_view, "field 'csl_swipelayout_bottom_view'", ConstraintLayout.class);
    target.iv_swiperlayout_delete = Utils.findRequiredViewAsType(source, R.id.iv_swiperlayout_delete, "field 'iv_swiperlayout_delete'", ImageView.class);
      // A second BudNewRefreshLayout, found under its own id and separate from
      // bud_newrefreshLayout above.
      target.bud_nrl_top_view = Utils.findRequiredViewAsType(source, R.id.bud_nrl_top_view, "field 'bud_nrl_top_view'", BudNewRefreshLayout.class);
      target.mcl_map = Utils.findRequiredViewAsType(source, R.id.mcl_map, "field 'mcl_map'", MapCobuddyLayout.class);
  }

  @Override
  public void unbind() {
    // The stored target is read and nulled before any field is touched, so a second unbind call
    // hits the null check and throws instead of doing nothing.
    CobuddyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set is nulled here, so the fragment holds no view references
    // afterwards. A field added to the constructor needs a matching line in this list.
    target.rvMessageList = null;
    target.refreshLayout = null;
    target.notificationOpenLayout = null;
    target.viewMargin30 = null;
    target.topCobuddyCardView = null;
    target.bearguylayout_bearguy = null;
    target.bud_newrefreshLayout = null;
    target.bud_bottom_text = null;
    target.swipeLayout_bearguy = null;
    target.csl_swipelayout_bottom_view = null;
    target.iv_swiperlayout_delete = null;
      target.bud_nrl_top_view = null;
	  target.mcl_map = null;
  }
}
