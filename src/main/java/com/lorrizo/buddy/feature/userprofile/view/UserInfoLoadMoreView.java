/*
 * A load-more footer for a BRVAH adapter. It supplies its own layout and the view ids the adapter
 * toggles for the loading, failed and end states.
 */
package com.lorrizo.buddy.feature.userprofile.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lorrizo.buddy.R;

public final class UserInfoLoadMoreView extends LoadMoreView {

  /**
   * Returning false keeps the end view visible once no more items load, instead of removing it.
   */
  @Override public boolean isLoadEndGone() {
    return false;
  }

  @Override public int getLayoutId() {
    return R.layout.user_info_tab_loading;
  }

  @Override protected int getLoadingViewId() {
    return R.id.bud_nrl_top_view_loading;
  }

  @Override protected int getLoadFailViewId() {
    return R.id.bud_nrl_top_view_fail;
  }

  /**
   * Must be an id inside the layout returned by getLayoutId, as must the two ids above.
   */
  @Override protected int getLoadEndViewId() {
    return R.id.tv_others_end;
  }
}
