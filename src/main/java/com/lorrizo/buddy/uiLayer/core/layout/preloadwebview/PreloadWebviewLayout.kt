/*
 * Hosts the dwv_preload web view and loads a page into it, reporting start and completion to the
 * caller. preloadDWebView wraps the public PreloadDWebViewCallback in a LoadingWebViewCallback and
 * passes it to loadDWebView. loadDWebView reports the start, registers a BudJsEchoApi object that
 * answers the page's script, and then loads the URL. Completion is reported only when the page's
 * script triggers onLoadingEnd through that object.
 */
package com.lorrizo.buddy.uiLayer.core.layout.preloadwebview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.manager.coin.BudCoinWebUrlManager
import com.lorrizo.buddy.logicLayer.manager.header.Headermanager
import com.lorrizo.buddy.uiLayer.view.budtranscation.BudJsEchoApi
import com.lorrizo.buddy.uiLayer.view.budtranscation.callback.BudJsEchoCallback
import com.lorrizo.buddy.uiLayer.view.cobuddy.callback.LoadingWebViewCallback

import kotlinx.android.synthetic.main.layout_preload_webview.view.*

import wendu.dsbridge.CompletionHandler

class PreloadWebviewLayout: ConstraintLayout{

    @JvmOverloads
    constructor(context: Context):this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        systemService.inflate(R.layout.layout_preload_webview, this)
    }
    interface PreloadDWebViewCallback{
        fun preloadStart()
        fun preloadCompleted()
    }

    /**
     * The default URL comes from BudCoinWebUrlManager.provideWebUrlLocal and is evaluated again on
     * each call that omits webUrl.
     */
    fun preloadDWebView(webUrl:String = BudCoinWebUrlManager.provideWebUrlLocal(),preloadDWebViewCallback: PreloadDWebViewCallback){
        loadDWebView(webUrl ,object : LoadingWebViewCallback{
            override fun onLoadWebViewStart() {
                preloadDWebViewCallback.preloadStart()
            }
            override fun onLoadWebViewCompleted() {
                preloadDWebViewCallback.preloadCompleted()
            }
        })
    }

    private fun loadDWebView(webUrl:String,loadingWebViewCallback: LoadingWebViewCallback){
        val api = BudJsEchoApi()
        // This fires before the object is registered and before the load begins, so preloadStart
        // runs synchronously inside the preloadDWebView call.
        loadingWebViewCallback.onLoadWebViewStart()
        api.setBudJsEchoCallback(context,object : BudJsEchoCallback {
            override fun onGetUids() {

            }

            // Answers the page's request for parameters with the result of
            // Headermanager.sendParameterToJs, serialized to JSON by Gson.
            override fun onGetParameter(handler: CompletionHandler<String?>) {
                handler.complete(GsonUtils.toJson(Headermanager.sendParameterToJs()))
            }

            override fun onLoadingEnd() {
                loadingWebViewCallback.onLoadWebViewCompleted()
            }

            // This layout ignores the remaining bridge events, including the empty onGetUids
            // above.
            override fun onGoToComic() {
            }

            override fun onClose() {
            }

            override fun onEnd() {
            }

            override fun onSendTo() {
            }
        })
        // The object is registered with a null namespace before loadUrl, so it is available when
        // the page's script runs. Each call registers a new BudJsEchoApi instance.
        dwv_preload.addJavascriptObject(api,null)
        dwv_preload.loadUrl(webUrl)
    }
}
