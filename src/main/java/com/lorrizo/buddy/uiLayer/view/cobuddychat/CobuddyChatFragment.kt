/*
 * Shows a chat web page in a bridge-enabled WebView and answers the page's bridge calls.
 * onActivityCreated parses the chat data from the "cobuddy_chat_data" argument, registers a JS
 * echo API whose callback supplies header parameters and handles the send, close and end requests,
 * and then loads the data's webUrl. When the page asks for uids, the fragment opens the
 * send-to-friend screen. The chosen uids return as a GET_UIDS EventBus event, which is passed to
 * the page through the "sendToUids" handler. Every closing path navigates up and then calls the
 * activity's finish callback.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddychat

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.header.Headermanager
import com.lorrizo.buddy.logicLayer.presenter.cobuddychat.CobuddyChatPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.budtranscation.callback.BudJsEchoCallback
import com.lorrizo.buddy.uiLayer.view.cobuddychat.bean.CobuddyChatData
import com.lorrizo.buddy.uiLayer.view.cobuddychat.js.CobuddyChatJsEchoApi
import com.lorrizo.buddy.uiLayer.view.sendCobuddy.SendCobuddyToFriendActivity

import kotlinx.android.synthetic.main.fragment_cobuddy_chat.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.OnReturnValue

class CobuddyChatFragment  : MvpFragment<CobuddyChatPresenter>() , CobuddyChatView {



    /**
     * Set by the host activity before the fragment is committed; when it is null, the closing
     * paths only navigate up.
     */
    private var fragmentConnectActivityCallback : FragmentConnectActivityCallback?=null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback){
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }



    /**
     * Replaced by the parsed arguments; keeps this default instance when there are no arguments.
     */
    private var cobuddyChatData : CobuddyChatData? = CobuddyChatData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so the GET_UIDS event still arrives while
        // the send-to-friend screen covers this one.
        EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun createPresenter(): CobuddyChatPresenter {
        return CobuddyChatPresenter(mContext,this)
    }

    override fun setLayoutResouceId(): Int {
        return  R.layout.fragment_cobuddy_chat
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (this.arguments != null){
            // If Gson yields null, webUrl is null and the check below returns before anything is
            // registered or loaded.
            cobuddyChatData = GsonUtils.fromJson<CobuddyChatData>(this.arguments?.getString("cobuddy_chat_data",""),
                                                                  CobuddyChatData::class.java)
            val webUrl = cobuddyChatData?.webUrl
            // A null or empty URL leaves the WebView blank, with no bridge object added.
            if (StringUtils.isEmpty(webUrl)){
                return
            }
                val cobuddyChatJsEchoApi = CobuddyChatJsEchoApi()
                // Without a context, the API object is still added to the WebView but has no
                // callback to answer it.
                mContext?.let {
                cobuddyChatJsEchoApi.setBudJsEchoCallback(it,object : BudJsEchoCallback {
                    override fun onGetParameter(paramterhandler: CompletionHandler<String?>) {
                        // Edition 0 sends the plain header. Any other edition adds cobuddyId,
                        // cobuddyJson and fromUid, using "" for any that are null; for example,
                        // edition 1 with no fromUid sends fromUid as "".
                        if (cobuddyChatData?.edition == 0){
                            paramterhandler.complete(GsonUtils.toJson( Headermanager.sendParameterToJs()))
                        }else{
                            val budTranscationHeader =  Headermanager.sendParameterToJs()
                            budTranscationHeader.cobuddyId = cobuddyChatData?.cobuddyId ?: ""
                            budTranscationHeader.cobuddyJson = cobuddyChatData?.cobuddyJson ?: ""
                            budTranscationHeader.fromUid = cobuddyChatData?.fromUid ?: ""
                            paramterhandler.complete(GsonUtils.toJson(budTranscationHeader))
                        }

                    }

                    // The picked uids do not return here; they arrive later through
                    // onMessageEvent.
                    override fun onGetUids() {

                        //获取用户uids
                        mContext?.startActivity(Intent(mContext, SendCobuddyToFriendActivity::class.java))

                    }

                    //送出去关闭窗口
                    override fun onSendTo() {
                         mContext?.run {
                             // Records the send before leaving the page, then finishes the host
                             // activity.
                             MobUtils.chatSendRecord(this)
                             NavigationUtils.navigationUp(this)
                             fragmentConnectActivityCallback?.onFinish()
                         }
                    }

                    //直接关闭窗口
                    override fun onClose() {
                       mContext?.run {
                           NavigationUtils.navigationUp(this)
                           fragmentConnectActivityCallback?.onFinish()
                       }
                    }

                    // Accepted from the page but does nothing.
                    override fun onGoToComic() {

                    }

                    override fun onLoadingEnd() {

                    }

                    override fun onEnd() {
                        mContext?.run {
                            NavigationUtils.navigationUp(this)
                            fragmentConnectActivityCallback?.onFinish()
                        }
                    }
                })
                }

            // Registered in the default namespace before loadUrl, so calls the page makes while
            // loading can find it.
            dwv_cobuddy_chat.addJavascriptObject(cobuddyChatJsEchoApi, null);
            // A fixed 100% text zoom keeps the system font size from scaling the page.
            dwv_cobuddy_chat.settings.setTextZoom(100);
            dwv_cobuddy_chat.loadUrl(webUrl)


        }

    }


    /**
     * Presenter failures are shown as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * Delivered on the main thread because the handler calls into the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent<*>) {

        when (msg.code) {
            EventbusUtils.GET_UIDS -> {
                // The result must be a JSON string array, or the cast throws. For example,
                // '["a","b"]' becomes two uids, which are wrapped as one argument, so the page
                // handler receives the whole array as its first argument.
                val re = msg.result  as String
                val jsUid: Array<String> = GsonUtils.fromJson<Array<String>>(re, object : TypeToken<Array<String?>?>() {}.type)
                dwv_cobuddy_chat.callHandler("sendToUids", arrayOf(jsUid), object : OnReturnValue<Int?> {
                   override fun onValue(num: Int?) {
                        // The page's return value is only logged.
                        LogUtils.d(num)
                    }
                })
            }
        }
    }

}
