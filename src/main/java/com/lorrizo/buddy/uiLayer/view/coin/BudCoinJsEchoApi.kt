/*
 * Receives the coin page's bridge calls and relays each one to a BudCoinJsEchoCallback on the UI
 * thread of the stored context. That context must be an AppCompatActivity, set through
 * setBudCoinEchoCallback before any call arrives. Only getParameter hands on its completion
 * handler. jumpToPage passes msg on as text, and the other calls drop both arguments.
 */
package com.lorrizo.buddy.uiLayer.view.coin

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddy.uiLayer.view.coin.callback.BudCoinJsEchoCallback
import wendu.dsbridge.CompletionHandler

class BudCoinJsEchoApi {

    private var budCoinJsEchoCallback: BudCoinJsEchoCallback? = null
    private var context: Context? = null

    fun setBudCoinEchoCallback(context: Context, budCoinJsEchoCallback: BudCoinJsEchoCallback) {
        this.budCoinJsEchoCallback = budCoinJsEchoCallback
        this.context = context
    }

    @JavascriptInterface
    fun getParameter(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budCoinJsEchoCallback?.onGetParameter(handler)
        }
    }

    @JavascriptInterface
    fun loadingEnd(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budCoinJsEchoCallback?.onLoadingEnd()
        }
    }

    @JavascriptInterface
    fun close(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budCoinJsEchoCallback?.onClose()
        }
    }

    /**
     * msg.toString() turns the bridge argument into the JSON string that the callback parses.
     */
    @JavascriptInterface
    fun jumpToPage(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budCoinJsEchoCallback?.jumpToPage(msg.toString())
        }
    }
}
