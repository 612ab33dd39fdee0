// Stand-in for BRVAH 2.x (com.chad.library) LoadMoreView: the load-more footer row and its loading / failed / end states, written from this app's calls.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /** Shows the child view that matches the current state and hides the others. */
    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                show(holder, getLoadingViewId(), getLoadFailViewId(), getLoadEndViewId());
                break;
            case STATUS_FAIL:
                show(holder, getLoadFailViewId(), getLoadingViewId(), getLoadEndViewId());
                break;
            case STATUS_END:
                show(holder, getLoadEndViewId(), getLoadingViewId(), getLoadFailViewId());
                break;
            default:
                show(holder, 0, getLoadingViewId(), getLoadFailViewId(), getLoadEndViewId());
                break;
        }
    }

    private static void show(BaseViewHolder holder, int visibleId, int... hiddenIds) {
        for (int id : hiddenIds) {
            if (id != 0 && id != visibleId) {
                View v = holder.itemView.findViewById(id);
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
            }
        }
        if (visibleId != 0) {
            View v = holder.itemView.findViewById(visibleId);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    /**
     * This stub returns the flag even when getLoadEndViewId() is 0. BRVAH's own isLoadEndGone is
     * final and answers true whenever there is no end view.
     */
    public boolean isLoadEndGone() {
        return mLoadMoreEndGone;
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
