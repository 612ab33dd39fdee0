// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) OnRefreshListener: called when the layout starts a refresh, written from this app's calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
