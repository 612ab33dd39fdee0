/*
 * Makes the screen's two network calls through BasePresenter.addSubscription and returns their
 * results to InteractiveLogoView. getInLogo passes the caller's isFirstRequest flag through
 * unchanged, so the view decides whether to replace or append. resetEmoji sends a SetEmoji with
 * isReset set to 1. Both calls pass server failure messages to requestDataFailed, and neither does
 * anything in onFinish.
 */
package com.lorrizo.buddy.feature.interactivelogo

import android.content.Context
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter

class InteractiveLogoPresenter (context: Context?,
                                mvpView: InteractiveLogoView):
    BasePresenter<InteractiveLogoView>(
    context,
    mvpView
) {

    // 获取emoji列表
    fun getInLogo(isFirstRequest: Boolean) {
        addSubscription(
            apiStores.inlogoList(),
            object : ApiCallback<InLogoBean>() {
                override fun onSuccess(code: Int, msg: String?, inLogoBean: InLogoBean) {

                    val friendEmojiType = inLogoBean.friendEmoji
                    // A null or empty list returns without calling the view, so the adapter keeps
                    // the rows it already shows.
                    if (friendEmojiType == null || friendEmojiType.isEmpty()) return
                    // 渲染数据
                    view?.renderInLogoData(isFirstRequest,friendEmojiType)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })

    }

    fun resetEmoji(){
        var setEmoji = SetEmoji()
        // Only isReset is set; friendEmojiType stays 0 and emoji stays empty.
        setEmoji.isReset = 1
        addSubscription(
            apiStores.setEmoji(setEmoji),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {

                    view?.resetEmojiSuccess()
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            })

    }



}
