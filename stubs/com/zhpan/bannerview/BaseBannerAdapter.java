// Stand-in for BannerViewPager (com.zhpan.bannerview) BaseBannerAdapter: a RecyclerView adapter for banner pages that inflates getLayoutId(viewType), keeps the page data and binds each page through bindData. Written from this app's calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mList = new ArrayList<>();
    private boolean canLoop;
    private BannerViewPager.OnPageClickListener pageClickListener;

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Real page index for an adapter position (looping repeats the pages). */
    int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }

    public int getListSize() {
        return mList.size();
    }

    @Override
    public int getItemCount() {
        if (canLoop && mList.size() > 1) {
            return mList.size() * 500;
        }
        return mList.size();
    }

    @Override
    public final BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        final int real = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) {
                pageClickListener.onPageClick(v, real);
            }
        });
        bindData(holder, mList.get(real), real, mList.size());
    }

    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
