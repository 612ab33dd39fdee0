/*
 * Shows a transaction web page in a DSBridge web view and answers the page's JavaScript calls.
 * When the activity is created, it parses the transaction JSON from its arguments and registers a
 * BudJsEchoApi. That callback supplies request parameters, pushes the recipient uid to the page or
 * closes the screen, and then the page URL is loaded. Closing navigates up, finishes the host
 * through the activity callback and posts a reload event on EventBus. Opening a comic goes through
 * the presenter and ends in headToComicPage, which prepares the content and starts the matching
 * comic activity.
 */
package com.lorrizo.buddy.uiLayer.view.budtranscation

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.header.Headermanager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.logicLayer.presenter.budtranscation.BudTranscationPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.budtranscation.bean.BudTranscationData
import com.lorrizo.buddy.uiLayer.view.budtranscation.callback.BudJsEchoCallback
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity

import org.greenrobot.eventbus.EventBus

import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView
import wendu.dsbridge.OnReturnValue

class BudTranscationFragment : MvpFragment<BudTranscationPresenter>(), BudTranscationView {
    /**
     * The host activity sets this so the fragment can finish it when the page ends the flow. If it
     * is null, closing only navigates up and posts the event.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): BudTranscationPresenter {
        return BudTranscationPresenter(mContext, this)
    }

    /**
     * The parsed arguments replace this value. Every read below uses safe calls, so a null result
     * just leaves the page unloaded.
     */
    private var budTranscationData: BudTranscationData? = BudTranscationData()

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_transcation
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            // A missing "transcation_data" key falls back to an empty string before parsing.
            budTranscationData = GsonUtils.fromJson(
                arguments?.getString("transcation_data", ""),
                BudTranscationData::class.java
            )
            val webUrl = budTranscationData?.webUrl

            // Without a URL, no bridge object is registered and the web view stays blank.
            if (!StringUtils.isEmpty(webUrl)) {
                val budJsEchoApi = BudJsEchoApi()
                mContext?.also {
                    budJsEchoApi.setBudJsEchoCallback(it, object : BudJsEchoCallback {
                        override fun onGetParameter(handler: CompletionHandler<String?>) {
                            // Edition 0 sends the header parameters unchanged. Any other edition
                            // also adds cobuddyId, cobuddyJson and fromUid; for example, edition 2
                            // with fromUid null sends fromUid as an empty string.
                            if (budTranscationData?.edition == 0) {
                                val sendParameterToJs = Headermanager.sendParameterToJs()
                                val json = GsonUtils.toJson(sendParameterToJs)
                                handler.complete(json)
                            } else {
                                val sendParameterToJs = Headermanager.sendParameterToJs()
                                sendParameterToJs.cobuddyId = budTranscationData?.cobuddyId ?: ""
                                sendParameterToJs.cobuddyJson = budTranscationData?.cobuddyJson ?: ""
                                sendParameterToJs.fromUid = budTranscationData?.fromUid ?: ""
                                val json = GsonUtils.toJson(sendParameterToJs)
                                handler.complete(json)

                            }

                        }

                        override fun onLoadingEnd() {

                        }

                        override fun onGetUids() {

                            val toUid = budTranscationData?.toUid
                                    ?: ""
                            // The single uid is wrapped in a list, and that list is the only
                            // argument to the JavaScript handler sendToUids. An empty or missing
                            // uid sends nothing.
                            if (toUid.length > 0) {
                                val toUids = ArrayList<String>()
                                toUids.add(toUid)
                                view!!.findViewById<DWebView>(R.id.dwv_transcation).callHandler(
                                    "sendToUids",
                                    arrayOf(toUids),
                                    // 运行时返回值类型为Int
                                    object : OnReturnValue<Int> {
                                        // The returned value is only logged; nothing else uses it.
                                        override fun onValue(retValue: Int?) {
                                            LogUtils.d(retValue)
                                        }
                                    })



                            }
                        }

                        override fun onClose() {
                            // Navigates up, finishes the host through the activity callback, then
                            // posts RELOAD_MESSAGE so subscribers refresh. onSendTo and onEnd
                            // repeat the same three steps. Nothing happens if mContext is null.
                            mContext?.apply {
                                NavigationUtils.navigationUp(this)
                                    fragmentConnectActivityCallback?.onFinish()
                                EventBus.getDefault().post(
                                    MessageEvent<Any>(
                                        null,
                                        EventbusUtils.RELOAD_MESSAGE,
                                        null
                                    )
                                )

                            }

                        }

                        override fun onSendTo() {
                            mContext?.apply {
                                NavigationUtils.navigationUp(this)
                                fragmentConnectActivityCallback?.onFinish()

                                EventBus.getDefault().post(
                                    MessageEvent<Any>(
                                        null,
                                        EventbusUtils.RELOAD_MESSAGE,
                                        null
                                    )
                                )
                            }

                        }

                        override fun onGoToComic() {
                                // Hands off to the presenter. Unlike the closing callbacks, this
                                // one does not check mContext.
                                presenter.showMaterialComic()
                        }

                        override fun onEnd() {
                            mContext?.apply {
                                NavigationUtils.navigationUp(this)
                                fragmentConnectActivityCallback?.onFinish()

                                EventBus.getDefault().post(
                                    MessageEvent<Any>(
                                        null,
                                        EventbusUtils.RELOAD_MESSAGE,
                                        null
                                    )
                                )
                            }

                        }
                    })
                }

                // The bridge object is registered with no namespace before loadUrl, so calls made
                // while the page loads can reach it.
                view!!.findViewById<DWebView>(R.id.dwv_transcation)
                    .addJavascriptObject(budJsEchoApi, null)
                // Text zoom is fixed at 100 percent so the page's text is not scaled.
                view!!.findViewById<DWebView>(R.id.dwv_transcation).settings.textZoom = 100
                view!!.findViewById<DWebView>(R.id.dwv_transcation).loadUrl(webUrl)

            }


        }
    }

    override fun transcationSuccess() {

    }

    /**
     * Shows the failure message from the presenter as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun headToComicPage(comicId: Int) {
        mContext?.apply {
            // Content is prepared for comicId with 0 as the third argument, and the result decides
            // which comic screen opens.
            PrepareComicContentManager.prepareComicContent(this, comicId, 0, object :
                PrepareComicContentCallback {
                override fun preparecomicContentSuccess(bundle: Bundle, isNewcomic: Boolean) {
                    // New-format comics open NewComicPageActivity and others open
                    // ComicPageActivity. Both receive the prepared bundle under the "bundle"
                    // extra, and then the loading indicator is hidden.
                    if (isNewcomic) {
                        val intent = Intent(this@apply, NewComicPageActivity::class.java)
                        intent.putExtra("bundle", bundle)

                        startActivity(intent)
                    } else {
                        val intent = Intent(this@apply, ComicPageActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                    hideLoading()
                }

                // On failure, the loading indicator is hidden first and then the error message is
                // shown as a toast.
                override fun preparecomicContentFailed(errormessage: String) {
                    hideLoading()
                    ToastUtils.showShort(errormessage)
                }

            })
        }
    }


}
