/*
 * Supplies the adapter library's load-more footer with its layout and the ids of separate loading,
 * failed and end views inside it; isLoadEndGone returning false keeps the end view shown once
 * loading has ended.
 */
package com.lorrizo.buddy.feature.topic.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lorrizo.buddy.R;

public final class TopicProjectLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.user_info_tab_loading;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.bud_nrl_top_view_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.bud_nrl_top_view_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.bud_nrl_top_view_end;
    }

    @Override
    public boolean isLoadEndGone() {
        return false;
    }

}
