/*
 * Shows a web page from BudCoinWebUrlManager in a DSBridge web view and answers that page's bridge
 * calls. On activity creation it builds a BudCoinJsEchoApi, wires its callback, registers it on
 * the web view, fixes the text zoom and loads the URL. A parameter request is answered with the
 * header data as JSON. A close request navigates up and finishes the host activity. A jump request
 * becomes push-style navigation through PushManager. The page reloads on every resume after the
 * first.
 */
package com.lorrizo.buddy.uiLayer.view.coin

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.BannerList
import com.lorrizo.buddy.logicLayer.manager.coin.BudCoinWebUrlManager
import com.lorrizo.buddy.logicLayer.manager.header.Headermanager
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.logicLayer.presenter.coin.BudCoinPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.coin.callback.BudCoinJsEchoCallback
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class BudCoinFragment: MvpFragment<BudCoinPresenter>(), BudCoinView {

    override fun createPresenter(): BudCoinPresenter {
        return BudCoinPresenter(mContext,this)
    }

    override fun requestDataFailed(msg: String?) {

    }
    /**
     * If this is never set, onClose only navigates up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_coin
    }

    /**
     * True until the first onResume, so the initial load is not followed at once by a reload.
     */
    private var isFirstLoad = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val url = BudCoinWebUrlManager.provideWebUrlLocal()
        val budCoinJsEchoApi = BudCoinJsEchoApi()
        // When mContext is null, neither the callback nor a context reaches the api.
        mContext?.let { context ->
            budCoinJsEchoApi.setBudCoinEchoCallback(context, object :
                BudCoinJsEchoCallback {
                override fun onGetParameter(handler: CompletionHandler<String>) {
                    // Serializes the header parameters with Gson and completes the page's pending
                    // call with that JSON string.
                    handler.complete(GsonUtils.toJson(Headermanager.sendParameterToJs()))
                }

                override fun onLoadingEnd() {

                }

                // Navigates up first, then lets the host activity finish itself.
                override fun onClose() {
                    NavigationUtils.navigationUp(context)
                    fragmentConnectActivityCallback?.onFinish()
                }

                // msg is JSON for a ModelData. Its skipData and skipType are copied into the bean
                // that PushManager reads.
                override fun jumpToPage(msg: String) {
                    val skipDataStringBuddy =
                        GsonUtils.fromJson(msg, BannerList.ModelShowInfo.ModelData::class.java)
                    val skipDataModel = PushManager.ModelDataAllBean().apply {
                        data = skipDataStringBuddy.skipData
                        type = skipDataStringBuddy.skipType
                    }
                    // A loading indicator shows while PushManager handles the jump. The two toasts
                    // cover the cases where the target needs a newer app version or is not yet
                    // available.
                    PushManager.npcHandlePush(context, skipDataModel, npcHandleCallback = object : PushManager.NPCHandleCallback {
                        override fun npcHandleStart() {
                            showLoading()
                        }

                        override fun npcHandleCompleted() {
                            hideLoading()
                        }

                        override fun npcNeedUpdate() {
                            ToastUtils.showShort("更新至最新版本才能玩哦")
                        }

                        override fun npcNeedStayTuned() {
                            ToastUtils.showShort("敬请期待")
                        }

                    })
                }

            })
        }

        // Registered with no namespace and before loadUrl, so the page's first bridge calls can
        // find it.
        requireView().findViewById<DWebView>(R.id.dwv_bud_coin)?.apply {
            addJavascriptObject(budCoinJsEchoApi, null)
        }

        requireView().findViewById<DWebView>(R.id.dwv_bud_coin)?.apply {
            settings?.apply {
                // Pins text scaling at 100 percent, so the system font size setting does not
                // resize the page.
                textZoom = 100
            }
        }

        requireView().findViewById<DWebView>(R.id.dwv_bud_coin)?.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows the load started in onActivityCreated. Only later resumes
        // reload, for example when returning from a page opened by jumpToPage.
        if(isFirstLoad){
            isFirstLoad = false
        }else{
            //刷新h5页面
            refreshH5Page()
        }
    }

    /**
     * Reloads the current page in place. requireView throws if the fragment has no view at that
     * moment.
     */
    fun refreshH5Page(){
        requireView().findViewById<DWebView>(R.id.dwv_bud_coin)?.reload()
    }
}
