/*
 * Pages through a caricature list for CobuddyCCGameView and keeps the server's cookie and isEnd
 * between calls. A first request resets both, and each request sends the stored cookie with the
 * fixed arguments 0, 2 and 1. Only a non-empty page updates this state and reaches the view.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.uiLayer.view.message.CobuddyCCGameView

class CobuddyCCGamePresenter(context: Context?, mvpView: CobuddyCCGameView) : BasePresenter<CobuddyCCGameView>(context, mvpView) {
    private var cobuddyComicIsEnd = 0
    private var cobuddyComicCookie = ""

    fun getCobuddyComicList(isFirstRequest: Boolean) {
        if (isFirstRequest) {
            cobuddyComicCookie = ""
            cobuddyComicIsEnd = 0
        }

        addSubscription(apiStores.getCaricatureList(cobuddyComicCookie,0,2,1), object : ApiCallback<Caricature>() {
            override fun onSuccess(code: Int, msg: String?, caricature: Caricature) {
                val caricatureList = caricature.caricatureList
                // An empty or null list changes nothing: there is no render, no state update and
                // no end signal, so the next call sends the same cookie again.
                if (caricatureList != null && CollectionUtils.isNotEmpty(caricatureList)){
                    view?.renderCobuddyComicList(caricatureList.toMutableList(),isFirstRequest)

                    // The cookie is saved only after rendering, so a later call continues from
                    // this page.
                    cobuddyComicCookie = caricature.cookie
                    cobuddyComicIsEnd = caricature.isEnd
                    if (cobuddyComicIsEnd == 1){
                        view?.renderCobuddyComicListIsEnd()
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

}
