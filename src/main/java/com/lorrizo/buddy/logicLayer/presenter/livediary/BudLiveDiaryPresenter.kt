/*
 * Loads the diary list page by page, using the server's cookie as the cursor and isEnd as the end
 * flag. A first request clears both. An empty first page shows the empty view and leaves the
 * cursor untouched. Any other response is forwarded to the view when diaries is non-null, and its
 * cookie and isEnd are stored. isEnd 1 then triggers setNoMoreData.
 */
package com.lorrizo.buddy.logicLayer.presenter.livediary

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.livediary.LiveDiary
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.livediary.BudLiveDiaryView

class BudLiveDiaryPresenter(context: Context?, mvpView: BudLiveDiaryView) : BasePresenter<BudLiveDiaryView?>(context, mvpView) {
    //daily diary
    private var isEnd = 0   //0:可继续请求数据  1:已经到底部，请停止请求数据

    /**
     * Empty until a response arrives. It then holds the cursor sent with the next getDiary call.
     */
    private var cookie = ""

    fun getDiary(isFirstRequestData: Boolean){
        if (isFirstRequestData){//第一次请求时，重置
            isEnd = 0
            cookie = ""
        }
        // No isEnd check happens before sending, so a call after the end still reaches the server.
        addSubscription(apiStores.getDiary(cookie), object : ApiCallback<LiveDiary>(){
            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

            override fun onSuccess(code: Int, msg: String?, data: LiveDiary) {
                // Only an empty first page shows the empty view, and cookie and isEnd are not
                // updated in that case. An empty but non-null later page falls to the else branch
                // and is still passed to showDiariesList.
                if (CollectionUtils.isEmpty(data.diaries) && isFirstRequestData) {//如果是空则显示空
                    getView()?.showEmptyView()
                }else{//否则加载
                    // A null diaries skips the view update. The cookie and end flag are still
                    // recorded below.
                    if (data.diaries != null) {
                        getView()?.showDiariesList(data, isFirstRequestData)
                    }

                    //记录cookie值和数据是否到底部
                    cookie = data.cookie
                    isEnd = data.isEnd
                    // isEnd 1 means no more pages, so the view is told to stop loading more.
                    if (isEnd == 1) {
                        //已经到底部，请停止请求数据
                        getView()?.setNoMoreData()
                    }
                }
            }

        })
    }
}
