// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) SmartRefreshLayout: a layout wrapping one scrolling content view (optional header child before it and footer child after it). It runs the refresh listener on autoRefresh, runs the load-more listener when the content is scrolled to its end, and keeps the refreshing / loading / no-more-data state the app sets; written from this app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableLoadMoreSet = false;
    private boolean refreshing = false;
    private boolean loading = false;
    private boolean noMoreData = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View headerView;
    private View contentView;
    private View footerView;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            enableRefresh = attrs.getAttributeBooleanValue(APP_NS, "srlEnableRefresh", true);
            String loadMore = attrs.getAttributeValue(APP_NS, "srlEnableLoadMore");
            if (loadMore != null) {
                enableLoadMore = attrs.getAttributeBooleanValue(APP_NS, "srlEnableLoadMore", false);
                enableLoadMoreSet = true;
            }
        }
    }

    /** Horizontal subclasses look for the end on the x axis. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int contentIndex = 0;
        for (int i = 0; i < count; i++) {
            if (isScrollable(getChildAt(i))) {
                contentIndex = i;
                break;
            }
            if (count == 3) {
                contentIndex = 1;
            }
        }
        contentView = getChildAt(contentIndex);
        if (contentIndex > 0) {
            headerView = getChildAt(contentIndex - 1);
            place(headerView, isHorizontal() ? Gravity.START : Gravity.TOP);
            headerView.setVisibility(GONE);
        }
        if (contentIndex + 1 < count) {
            footerView = getChildAt(contentIndex + 1);
            place(footerView, isHorizontal() ? Gravity.END : Gravity.BOTTOM);
            footerView.setVisibility(GONE);
        }
        watchContent(contentView);
    }

    private static void place(View view, int gravity) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LayoutParams) {
            ((LayoutParams) lp).gravity = gravity;
        }
    }

    private static boolean isScrollable(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof ViewPager
                || view instanceof android.widget.HorizontalScrollView;
    }

    /**
     * Load-more fires here only when a RecyclerView inside the content, or a NestedScrollView as
     * the content, scrolls forward to its end. Other content never loads more, and there is no
     * pull-up drag, which SmartRefreshLayout offers for any content.
     */
    private void watchContent(View content) {
        RecyclerView list = findRecyclerView(content);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    boolean forward = isHorizontal() ? dx > 0 : dy > 0;
                    boolean atEnd = isHorizontal() ? !recyclerView.canScrollHorizontally(1) : !recyclerView.canScrollVertically(1);
                    if (forward && atEnd) {
                        startLoadMore();
                    }
                }
            });
        } else if (content instanceof NestedScrollView) {
            ((NestedScrollView) content).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
                if (y > oldY && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void startLoadMore() {
        if (!enableLoadMore || loading || refreshing || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        if (footerView != null) {
            footerView.setVisibility(VISIBLE);
        }
        loadMoreListener.onLoadMore(this);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!enableLoadMoreSet) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    /**
     * A refresh starts only here. This stub has no touch handling, so dragging the content down
     * does nothing, while SmartRefreshLayout starts a refresh when the content is pulled down.
     * Here the header is just made visible and the listener runs on a later turn of the message
     * loop, without SmartRefreshLayout's header animation.
     */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        noMoreData = false;
        if (refreshListener != null) {
            post(() -> refreshListener.onRefresh(this));
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        if (footerView != null && !noMoreData) {
            footerView.setVisibility(GONE);
        }
        return this;
    }

    /** Ends the refresh and marks that no more data will load (CreateBudFragment on errors). */
    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh(true);
        return setNoMoreData(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        return setNoMoreData(true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footerView != null) {
            footerView.setVisibility(noMoreData ? VISIBLE : GONE);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }
}
