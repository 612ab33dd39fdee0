/*
 * Connects JavaScript calls from an H5 game page, made through DSBridge, to a native
 * BudH5GameJSCallback. Each @JavascriptInterface method posts its work to the UI thread of the
 * stored context, parses msg.toString() as JSON into one of the nested data classes with
 * GsonUtils, and passes the result, plus the CompletionHandler where the callback takes one, to
 * the callback. setBudCoinEchoCallback must run first, because every bridge method casts context
 * to AppCompatActivity. The callback may stay null, and then each call is parsed but goes nowhere.
 */
package com.lorrizo.buddy.uiLayer.view.h5game.h5api

import android.content.Context
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.GsonUtils

import wendu.dsbridge.CompletionHandler

class BudH5GameJsEchoApi {

    /**
     * Null until setBudCoinEchoCallback runs; every bridge method calls it with ?. so a call with
     * no callback set does nothing after parsing.
     */
    private var budH5GameJSCallback: BudH5GameJSCallback? = null;
    private var context: Context? = null;

    /**
     * Call this before the page can reach any bridge method, since each method casts context to
     * AppCompatActivity to use runOnUiThread.
     */
    fun setBudCoinEchoCallback(context: Context, budH5GameJSCallback: BudH5GameJSCallback){
        this.budH5GameJSCallback = budH5GameJSCallback;
        this.context = context;
    }

    interface BudH5GameJSCallback {
        /**
         * 获取游戏数据
         */
        fun onGetData(gameId: Int, handler: CompletionHandler<String>?)

        /**
         * 设置游戏数据
         */
        fun onSetData(gameId: Int, gameData:String, handler: CompletionHandler<String>?)

        /**
         * 获取设备参数
         */
        fun onGetParameter( gameId: Int, handler: CompletionHandler<String>?)

        /**
         * 游戏自增阿能量
         */
        fun onAddCoin(addCoinInfo: AddCoinInfo, handler: CompletionHandler<String>?)

        /**
         * 加载结束，改为结束，需要隐藏loading
         */
        fun onLoadingEnd()

        /**
         * 跳转其他界面
         */
        fun jumpToPage(msg: String)

        /**
         * 跳转排行榜
         */
        fun onJumpRanking(rankInfo: RankInfo, handler: CompletionHandler<String>?)

        /**
         * 关闭游戏
         */
        fun onClose(handler: CompletionHandler<String>?)

        /**
         * 游戏通关解锁奖励
         */
        fun showStampDialog(stampInfo: StampInfo)
    }


    /**
     * JavascriptInterface methods run on a WebView background thread, so each method posts its
     * work with runOnUiThread before it touches the callback.
     */
    @JavascriptInterface
    fun jumpRanking(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            // Keys missing from the message keep the class defaults, so a message with only gameId
            // gives categoryType 0 and an empty title.
            val rankInfo = GsonUtils.fromJson(msg.toString(), RankInfo::class.java)
            budH5GameJSCallback?.onJumpRanking(rankInfo, handler)
        }
    }

    @JavascriptInterface
    fun stamp(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            val stampInfo = GsonUtils.fromJson(msg.toString(), StampInfo::class.java)
            // The handler is not forwarded here; only the parsed stamp data reaches the callback.
            budH5GameJSCallback?.showStampDialog(stampInfo)
        }
    }

    @JavascriptInterface
    fun getData(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            val needToHandleMessageData =
                GsonUtils.fromJson(msg.toString(), GameData::class.java)
            // Only gameId is read from the message; the handler goes to the callback so that it
            // can answer the page.
            budH5GameJSCallback?.onGetData(needToHandleMessageData.gameId, handler);
        }
    }

    @JavascriptInterface
    fun setData(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            val gameDataJson =
                msg.toString()
            // The raw JSON string is passed on, not the parsed object, so every field the page
            // sent reaches onSetData; parsing here only pulls out gameId.
            val needToHandleMessageData = GsonUtils.fromJson(gameDataJson, GameData::class.java)
            budH5GameJSCallback?.onSetData(needToHandleMessageData.gameId, gameDataJson, handler);
        }
    }

    @JavascriptInterface
    fun addCoin(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            val addCoinInfo =
                GsonUtils.fromJson(msg.toString(), AddCoinInfo::class.java)
            budH5GameJSCallback?.onAddCoin(addCoinInfo, handler);
        }
    }

    @JavascriptInterface
    fun getParameter(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            val needToHandleMessageData =
                GsonUtils.fromJson(msg.toString(), GameData::class.java)
            budH5GameJSCallback?.onGetParameter(needToHandleMessageData.gameId, handler);
        }
    }

    @JavascriptInterface
    fun loadingEnd(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            // msg and handler are ignored; the call only signals the callback.
            budH5GameJSCallback?.onLoadingEnd();
        }
    }


    @JavascriptInterface
    fun close(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            budH5GameJSCallback?.onClose(handler);
        }
    }

    @JavascriptInterface
    fun jumpToPage(msg: Any, handler: CompletionHandler<String>) {
        (context as AppCompatActivity).runOnUiThread {
            // The message is passed through as a plain string without JSON parsing.
            budH5GameJSCallback?.jumpToPage(msg.toString());
        }
    }

    /**
     * Gson builds these through the no-arg constructor, so any key that is absent stays at its
     * initial value, 0 or "".
     */
    class GameData {
        var gameId: Int = 0
    }

    class AddCoinInfo {
        var gameId: Int = 0;
        var gameAddCoin: Int = 0;
    }

    class StampInfo {
        var gameId: Int = 0;
        var need: Int = 0;
        var reward: Int = 0;
        var name: String = "";
        var url: String = "";
        var desc: String = "";
        var lockDesc: String = "";
        var id: String = "";
    }

    class RankInfo {
        var gameId : Int = 0;
        var categoryType :Int = 0;
        var title: String = "";
    }
}
