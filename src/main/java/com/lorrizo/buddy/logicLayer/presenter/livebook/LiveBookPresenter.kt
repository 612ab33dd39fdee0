/*
 * Loads live book pages using a cookie cursor and an isEnd flag from the server, reset on a first
 * request. Unlike the content presenter, it never skips a request: isEnd only decides whether the
 * view is told setNoMoreData after a response. Each non-empty page is packed with its paging
 * fields into one LiveBookPageData for the view. getBookDetail shows loading, sends the id and
 * hides loading from onFinish.
 */
package com.lorrizo.buddy.logicLayer.presenter.livebook

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookBean
import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookPageData
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.livebook.views.LiveBookView

class LiveBookPresenter(context: Context?, mvpView: LiveBookView) : BasePresenter<LiveBookView?>(context, mvpView) {

    /**
     * Only read after a response arrives. requestLiveBook does not check it before sending, so a
     * call after the end still goes to the server with the last cookie.
     */
    private var isEnd = 0 //0:可继续请求数据  1:已经到底部，请停止请求数据

    private var cookie = ""

    fun requestLiveBook(isFirstRequestData: Boolean, pageCount: Int) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        // Sends the stored cookie. After a first request it is the empty value set just above.
        addSubscription(apiStores.getLiveBook(cookie, pageCount), object : ApiCallback<LiveBookBean>() {
            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

            public override fun onSuccess(code: Int, msg: String?, data: LiveBookBean) {
                val bookList = data.bookList
                if (!CollectionUtils.isEmpty(bookList)) {
                    // Bundles the list with totalPage, pageSize, pageNumWithNew, liveBook and the
                    // first-request flag. The view gets all of them in one call.
                    val liveBookPageData = LiveBookPageData()
                    liveBookPageData.bookDetails = bookList
                    liveBookPageData.isFirstData = isFirstRequestData
                    liveBookPageData.totalPage = data.totalPage
                    liveBookPageData.pageSize = data.pageSize
                    liveBookPageData.pageNumWithNew = data.pageNumWithNew
                    liveBookPageData.liveBook = data.liveBook
                    getView()?.requestLiveBookSuccess(liveBookPageData)
                }

                //记录cookie值和数据是否到底部
                cookie = data.cookie
                isEnd = data.isEnd
                // Only a response with isEnd 1 triggers setNoMoreData. Any other value leaves the
                // view's loading-more state alone.
                if (isEnd == 1) {
                    //已经到底部，请停止请求数据
                    getView()?.setNoMoreData()
                }
            }
        })
    }

    /**
     * emojiId defaults to 0 when the caller passes none. The value goes straight to
     * apiStores.getBookDetail.
     */
    fun getBookDetail(emojiId: Int = 0){
        getView()?.showLoading()
        addSubscription(apiStores.getBookDetail(emojiId), object : ApiCallback<Any>(){
            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
                // hideLoading is called only here, not in onFailure, so it pairs with the
                // showLoading at the start of getBookDetail.
                getView()?.hideLoading()
            }

            override fun onSuccess(code: Int, msg: String?, data: Any) {

            }
        })
    }

}
