/*
 * Shows a web page in a WebView whose address comes from SpineTestPresenter.getWebUrl.
 * onViewCreated calls initWebView, which enables JavaScript, fits the page to the screen, installs
 * the two clients below and loads the URL. The bound WebView and the presenter must therefore both
 * exist by then.
 */
package com.lorrizo.buddy.test;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;

public class SpineTestFragment extends MvpFragment<SpineTestPresenter> implements SpineTestView {


    @BindView(R.id.wv_spine_test)
    WebView spineTestWebView;


    /**
     * Returning super's result leaves link navigation inside this WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {

            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

        }

        @Override
        public void onPageFinished(WebView webView, String s) {

        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {


        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);

        }

        // Confirms every JavaScript alert and returns true, so no dialog appears and the page
        // script continues at once.
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            jsResult.confirm();
            return true;
        }
    };


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();

    }


    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_spine_test;
    }

    @Override
    protected SpineTestPresenter createPresenter() {
        return new SpineTestPresenter(mContext, this);
    }

    @Override
    public void getDataFail(String msg) {

    }

    private void initWebView() {
        WebSettings webSettings = spineTestWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its viewport width and zooms out
        // to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setBuiltInZoomControls(true);//是否启用内置缩放机制

        spineTestWebView.setWebViewClient(webViewClient);
        spineTestWebView.setWebChromeClient(webChromeClient);
        // A fully transparent background lets whatever is behind the fragment show through areas
        // the page leaves transparent.
        spineTestWebView.setBackgroundColor(Color.parseColor("#00000000"));
        spineTestWebView.loadUrl(presenter.getWebUrl());

    }
}
