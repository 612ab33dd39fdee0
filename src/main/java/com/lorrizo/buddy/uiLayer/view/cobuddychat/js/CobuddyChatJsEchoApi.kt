/*
 * Exposes methods that page scripts call through the DSBridge web view bridge. Each method
 * switches to the UI thread of the stored context and forwards the call to a BudJsEchoCallback.
 * setBudJsEchoCallback must run before any script call, because every method casts the stored
 * context to AppCompatActivity. Only getParameter passes its completion handler on. The other
 * methods ignore both msg and the handler.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddychat.js

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddy.uiLayer.view.budtranscation.callback.BudJsEchoCallback
import wendu.dsbridge.CompletionHandler

class CobuddyChatJsEchoApi {

    private var budJsEchoCallback: BudJsEchoCallback? = null
    private var context: Context? = null

    /**
     * The context must be an AppCompatActivity, since each bridge method casts it to one to reach
     * runOnUiThread.
     */
    fun setBudJsEchoCallback(context: Context,budJsEchoCallback: BudJsEchoCallback) {
        this.budJsEchoCallback = budJsEchoCallback
        this.context = context
    }

    /**
     * Bridge calls arrive off the main thread, so the callback runs inside runOnUiThread. The
     * handler goes to the callback, which must complete it to answer the page.
     */
    @JavascriptInterface
    fun getParameter(msg: Any, handler: CompletionHandler<String?>) {
        (context as AppCompatActivity).runOnUiThread {
            budJsEchoCallback?.onGetParameter(handler)
        }
    }

    @JavascriptInterface
    fun loadingEnd(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budJsEchoCallback?.onLoadingEnd()
        }
    }

    /**
     * The handler is not passed on, so the page gets no reply from this call.
     */
    @JavascriptInterface
    fun getToUids(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budJsEchoCallback?.onGetUids()
        }
    }

    @JavascriptInterface
    fun close(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budJsEchoCallback?.onClose()
        }
    }

    @JavascriptInterface
    fun sendTo(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budJsEchoCallback?.onSendTo()
        }
    }
    @JavascriptInterface
    fun end(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budJsEchoCallback?.onEnd()
        }
    }

    @JavascriptInterface
    fun goToComic(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budJsEchoCallback?.onGoToComic()
        }
    }
}
