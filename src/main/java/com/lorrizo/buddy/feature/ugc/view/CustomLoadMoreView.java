/*
 * Supplies the adapter library's load-more footer with one view shown for both loading and
 * failure; the end view id is 0 and isLoadEndGone returns true, so nothing is shown once loading
 * has ended.
 */
package com.lorrizo.buddy.feature.ugc.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lorrizo.buddy.R;

public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.custom_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.vCustomLoadMore;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.vCustomLoadMore;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }

    @Override
    public boolean isLoadEndGone() {
        return true;
    }

}
