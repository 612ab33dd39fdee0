/*
 * Listener told when a WebView load starts and when it completes.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddy.callback

interface LoadingWebViewCallback {
    fun onLoadWebViewStart()

    fun onLoadWebViewCompleted()
}
