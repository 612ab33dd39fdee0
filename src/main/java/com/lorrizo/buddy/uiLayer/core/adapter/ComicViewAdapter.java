/*
 * Shows a list of web pages. setData copies a list of URL strings into the adapter's own list.
 * Each bound row configures its WebView, loads the URL at its position and labels the row with a
 * count based on that position. All WebViews share the one WebViewClient and one WebChromeClient
 * held in fields.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorrizo.buddy.R;

import java.util.ArrayList;
import java.util.List;

public class ComicViewAdapter extends RecyclerView.Adapter<ComicViewAdapter.RecyclerHolder> {

    private Context mContext;
    private List<String> dataList = new ArrayList<>();

    public ComicViewAdapter(@NonNull RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
    }

    public void setData(List<String> dataList) {
        // A null list is ignored and the current rows stay. Otherwise the copy keeps later edits
        // to the caller's list from reaching the adapter.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comic_view_item, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {

        WebView webView = holder.wvComicItem;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //当一个html页面宽度大于webview宽度,设置自适应网页全屏
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);

        //设置背景色
        webView.setBackgroundColor(Color.parseColor("#00000000"));

        webView.loadUrl(dataList.get(position));

        if (holder.tvComicDate != null) {
            // The count starts at 1, so row 0 shows 1 and row 4 shows 5, each followed by the
            // fixed suffix.
            holder.tvComicDate.setText((position + 1) + "天前");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the super result leaves the navigation to the WebView itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };

    private WebChromeClient webChromeClient  = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming at once closes the alert without showing a dialog. Returning true tells
            // the WebView the alert was handled, so the page script carries on.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    /**
     * Its two fields are filled by ComicViewAdapter$RecyclerHolder_ViewBinding.
     */
    static class RecyclerHolder extends BaseViewHolder {

        @BindView(R.id.wv_comic_item)
        WebView wvComicItem;
        @BindView(R.id.tv_comic_date)
        TextView tvComicDate;

        public RecyclerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
