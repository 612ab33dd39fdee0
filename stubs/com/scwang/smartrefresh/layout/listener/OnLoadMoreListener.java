// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) OnLoadMoreListener: called when the layout asks for the next page, written from this app's calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
