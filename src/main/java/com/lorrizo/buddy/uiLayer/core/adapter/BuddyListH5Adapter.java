/*
 * Shows a RecyclerView list whose rows each hold a WebView that displays an item's cover URL. Rows
 * load when they are attached to the window rather than when they are bound. Attaching enables
 * JavaScript and loads the cover of the item at the holder's current adapter position, and
 * detaching stops any load in progress.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;

import java.util.ArrayList;
import java.util.List;

/**
 * @package com.lorrizo.buddy.uiLayer.core.adapter
 * @descprition 加载H5封面的WebView列表Adapter
 */


public class BuddyListH5Adapter extends RecyclerView.Adapter<BuddyListH5Adapter.RecyclerHolder> {

    private List<Caricature.CaricatureListBean> dataList = new ArrayList<>();
    private Context mContext;

    public BuddyListH5Adapter(RecyclerView mRecyclerView) {
        mContext = mRecyclerView.getContext();
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the items are copied into the
     * adapter's own list and every row is refreshed.
     */
    public void setData(List<Caricature.CaricatureListBean> dataList) {
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with the parent for layout params but not attached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.budtv_adapter_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {

    }

    class RecyclerHolder extends BaseViewHolder {

        @BindView(R.id.wv_h5)
        WebView customWebView;

        @BindView(R.id.iv_h5)
        ImageView imageView;

        public RecyclerHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerHolder holder) {
        super.onViewAttachedToWindow(holder);
        WebView webView = holder.customWebView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading happens on each attach, so a row scrolled back into view loads its page again.
        webView.loadUrl(dataList.get(holder.getAdapterPosition()).getCoverUrl());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.customWebView.stopLoading();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerHolder holder) {
        super.onViewRecycled(holder);
    }
}
