/*
 * Callbacks a web bridge host implements to end loading, close, jump pages and return parameters.
 */
package com.lorrizo.buddy.uiLayer.view.coin.callback

import wendu.dsbridge.CompletionHandler

interface BudCoinJsEchoCallback {
    //关闭loading空间
    fun onLoadingEnd()

    //关闭WebView所在的页面
    fun onClose()

    //利用h5跳页面
    fun jumpToPage(msg: String)

    fun onGetParameter(handler: CompletionHandler<String>)
}
