/*
 * Requests the user's point total and passes it to BudPointsView as a string, reporting failures
 * through requestDataFailed. The presenter keeps no state between calls.
 */
package com.lorrizo.buddy.logicLayer.presenter.budpoints

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.profile.BudPointsBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsView

class BudPointsPresenter(context: Context?, mvpView: BudPointsView)
    : BasePresenter<BudPointsView>(context, mvpView) {

    /**
     * The return value is always Unit. The result reaches the view only through showBudPoints or
     * requestDataFailed.
     */
    fun getBudPoints(): Unit? {
        addSubscription(apiStores.getPersonalPoints(), object : ApiCallback<BudPointsBean>() {
            override fun onSuccess(code: Int, msg: String?, budPointsBean: BudPointsBean) {
                view?.showBudPoints(""+ budPointsBean.total.toString())
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
        return Unit
    }
}
