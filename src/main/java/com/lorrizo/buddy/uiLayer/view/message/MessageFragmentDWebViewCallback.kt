/*
 * Answers a dsbridge web page's JavaScript calls: the loading-end signal goes to the given
 * LoadingWebViewCallback, and parameter requests are completed with Headermanager's parameters
 * serialized to JSON by Gson.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.logicLayer.manager.header.Headermanager
import com.lorrizo.buddy.uiLayer.view.budtranscation.callback.BudJsEchoCallback
import com.lorrizo.buddy.uiLayer.view.cobuddy.callback.LoadingWebViewCallback
import wendu.dsbridge.CompletionHandler

class MessageFragmentDWebViewCallback(private val loadingWebViewCallback: LoadingWebViewCallback) :
    BudJsEchoCallback {
    override fun onLoadingEnd() {
        loadingWebViewCallback.onLoadWebViewCompleted()
    }

    override fun onGetParameter(handler: CompletionHandler<String?>) {
        handler.complete(GsonUtils.toJson(Headermanager.sendParameterToJs()))
    }

    /**
     * The remaining bridge calls are accepted and do nothing.
     */
    override fun onGoToComic() {}

    override fun onEnd() {}

    override fun onSendTo() {}

    override fun onGetUids() {}

    override fun onClose() {}

}
