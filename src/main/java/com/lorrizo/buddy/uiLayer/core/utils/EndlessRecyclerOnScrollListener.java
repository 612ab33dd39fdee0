/*
 * Asks subclasses for more items when a horizontal list comes to rest on its last item after
 * scrolling toward the end; onScrolled stores the latest direction, which onScrollStateChanged
 * checks.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 滑动的方向
     */
    private boolean isSlidingToLeft = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //获取最后一个完全显示的item position
            int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
            int totalItemCount = manager.getItemCount();

            // 判断是否滚动到底部，并且是向右滚动
            if (lastVisibleItemPosition == (totalItemCount - 1) && isSlidingToLeft) {
                //加载更多功能的代码
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only dx is read, so a list that scrolls only vertically never sets this and never loads
        // more.
        isSlidingToLeft = dx > 0;
    }

    public abstract void onLoadMore();
}
