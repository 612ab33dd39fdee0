/*
 * Pages through the live book list for a content view. The server's cookie is the paging cursor
 * and its isEnd flag marks the end. A first request clears both. Once isEnd is 1, later non-first
 * calls only hide loading and return without a network call. Each success stores the new cookie
 * and isEnd, and passes non-empty lists to the view with the first-request flag.
 */
package com.lorrizo.buddy.logicLayer.presenter.livebook

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.livebook.views.LiveBookContentView

class LiveBookContentPresenter(context: Context?, mvpView: LiveBookContentView) :
    BasePresenter<LiveBookContentView?>(context, mvpView) {

    /**
     * Copied from every successful response. While it is 1, requestLiveContentBook returns early
     * unless isFirstRequestData resets it.
     */
    private var isEnd = 0 //0:可继续请求数据  1:已经到底部，请停止请求数据

    /**
     * Empty for the first page. Each success replaces it with the response's cookie, which the
     * next call sends.
     */
    private var cookie = ""

    fun requestLiveContentBook(isFirstRequestData: Boolean, pageCount: Int) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        // For example, after a response with isEnd 1, a call with false only hides loading. A call
        // with true resets the state and fetches again.
        if (isEnd == 1) {
            getView()?.hideLoading()
            return
        }
        addSubscription(apiStores.getLiveBook(cookie, pageCount), object : ApiCallback<LiveBookBean>() {
            override fun onFailure(code: Int, msg: String?) {
                getView()?.hideLoading()
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

            public override fun onSuccess(code: Int, msg: String?, data: LiveBookBean) {
                getView()?.hideLoading()
                val bookList = data.bookList
                // On an empty list the view is not updated, but cookie and isEnd below are still
                // stored.
                if (!CollectionUtils.isEmpty(bookList)) {
                    getView()?.showLiveBook(bookList.toMutableList(), isFirstRequestData)
                }

                //记录cookie值和数据是否到底部
                cookie = data.cookie
                isEnd = data.isEnd
            }
        })
    }

}
