/*
 * Fetches the user's point total, a paged award list and the point details for one award, and
 * passes each to BudPointsAchievementView. Any failure is reported through requestDataFailed. The
 * award list pages with a cookie cursor and an isEnd flag held on the presenter. A first request
 * clears both, each success stores the server's values, and an isEnd of 1 tells the view that no
 * more data remains. Only the detail request shows and hides a loading indicator.
 */
package com.lorrizo.buddy.logicLayer.presenter.budpoints

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPoints
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsBean
import com.lorrizo.buddy.logicLayer.bean.profile.BudPointsBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsAchievementView

class BudPointsAchievementPresenter(context: Context?, mvpView: BudPointsAchievementView)
    : BasePresenter<BudPointsAchievementView>(context, mvpView){

    private var cookie: String = ""
    private var isEnd: Int = 0

    /**
     * The return value is always Unit. The total reaches the view only through showPointsNum, as a
     * string.
     */
    fun getBudPoints(): Unit? {
        addSubscription(apiStores.getPersonalPoints(), object : ApiCallback<BudPointsBean>() {
            override fun onSuccess(code: Int, msg: String?, budPointsBean: BudPointsBean) {
                view?.showPointsNum(budPointsBean.total.toString())
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
        return Unit
    }

    /**
     * Passing true restarts paging from an empty cookie. Passing false continues from the cookie
     * of the last successful page.
     */
    fun getPersonalPointsList(isFirstRequestData:Boolean) {
        if(isFirstRequestData){
            isEnd = 0
            cookie = ""
        }
        addSubscription(apiStores.getPersonalPointsList(cookie), object : ApiCallback<PersonalPointsBean>() {
            override fun onSuccess(code: Int, msg: String?, data: PersonalPointsBean) {
                data.awardList?.let {
                    view?.showPointsList(it,isFirstRequestData)
                }
                // The cursor is stored even when awardList is null, so paging still advances on an
                // empty page.
                cookie = data.cookie
                isEnd = data.isEnd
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
     * pointId is never sent to the server. It is handed straight to showPointsDetailList together
     * with the fetched list, and it defaults to an empty string.
     */
    fun getPersonalPointsDetailList(aid:String,pointId: String ="") {
        view?.showLoading()
        addSubscription(apiStores.getPersonalPointsDetail(aid), object : ApiCallback<PersonalPoints>() {
            override fun onSuccess(code: Int, msg: String?, data: PersonalPoints) {
                data.pointList?.let {
                    view?.showPointsDetailList(it, pointId)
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
