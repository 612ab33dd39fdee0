/*
 * Loads a paged list of specialty dishes and single dish details from apiStores and passes the
 * results to BudDishView. Paging state is the cookie and isEnd pair held on the presenter.
 * getMySpecialty resets both on a first request and overwrites them from each successful response,
 * so the next call continues from the cursor the server supplied. The detail request shows a
 * loading indicator before the call and hides it in onFinish, whatever the outcome. Failures from
 * either request are reported through requestDataFailed.
 */
package com.lorrizo.buddy.logicLayer.presenter.buddish

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishBean
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishDetail
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.buddish.BudDishView

class BudDishPresenter(context: Context?, mvpView: BudDishView) :
    BasePresenter<BudDishView>(context, mvpView) {

    private var cookie: String = ""
    private var isEnd: Int = 0

    /**
     * Passing true clears the cursor so the server is asked for the first page, and the view is
     * told to treat the list as fresh. Passing false sends the cookie saved from the last success.
     */
    fun getMySpecialty(isFirstRequestData:Boolean) {
        if(isFirstRequestData){
            cookie = ""
            isEnd = 0
        }
        addSubscription(apiStores.getMySpecialty(cookie), object : ApiCallback<BudDishBean>() {
            override fun onSuccess(code: Int, msg: String?, data: BudDishBean) {
                data.specialty?.let {
                    view?.showBudDishList(it.toMutableList(),isFirstRequestData)
                }
                // The cursor is saved even when specialty is null, so an empty page still moves
                // paging forward.
                cookie = data.cookie
                isEnd = data.isEnd
                // Only an isEnd of exactly 1 reaches setNoMoreData. Any other value sends no
                // signal to the view.
                if(isEnd == 1){
                    view?.setNoMoreData()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * A null foodId does nothing: no loading indicator is shown and no request is made.
     */
    fun getMySpecialtyDetail(foodId:String?){
        foodId?.let {
            view?.showLoading()
            addSubscription(apiStores.getSpecialtyDetail(foodId), object : ApiCallback<BudDishDetail>() {
                override fun onSuccess(code: Int, msg: String?, data: BudDishDetail) {
                    data.detail?.let {
                        view?.showDishDetail(it)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideLoading()
                }
            })
        }
    }
}
