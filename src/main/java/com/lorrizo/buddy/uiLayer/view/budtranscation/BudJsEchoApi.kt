/*
 * Exposes methods that the page's JavaScript calls through a DSBridge web view; each one moves
 * onto the UI thread and hands off to a BudJsEchoCallback. The host must call setBudJsEchoCallback
 * before the page calls in, because every bridge method casts the stored context to
 * AppCompatActivity.
 */
package com.lorrizo.buddy.uiLayer.view.budtranscation

import android.content.Context
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.lorrizo.buddy.uiLayer.view.budtranscation.callback.BudJsEchoCallback

import wendu.dsbridge.CompletionHandler

class BudJsEchoApi {


    private var budJsEchoCallback: BudJsEchoCallback? = null
    private var context: Context? = null

    /**
     * Call this before registering the object. The context must be an AppCompatActivity, or every
     * bridge call fails on the cast.
     */
    fun setBudJsEchoCallback(context: Context, budJsEchoCallback: BudJsEchoCallback) {
        this.budJsEchoCallback = budJsEchoCallback
        this.context = context
    }


    /**
     * Bridge calls arrive off the main thread, so the work is posted with runOnUiThread. Only this
     * method passes its handler on, which lets the callback answer JavaScript with a JSON string.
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
