/*
 * Runs a points exchange counter. It loads the voucher list and the user's point total, checks
 * whether a chosen voucher is affordable, and submits exchanges. pointsNum caches the total.
 * getBudPoints sets it, a successful exchange replaces it with newPoint, and comparePointsNum
 * reads it. Because of this, pointsNum starts at 0, and any voucher costing more than 0 counts as
 * unaffordable until a points request succeeds. The view always receives totals as strings.
 */
package com.lorrizo.buddy.logicLayer.presenter.budpoints

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.budpoints.AwardListItemBean
import com.lorrizo.buddy.logicLayer.bean.budpoints.BudPointsExchangeBean
import com.lorrizo.buddy.logicLayer.bean.budpoints.ExchangeBudPoint
import com.lorrizo.buddy.logicLayer.bean.profile.BudPointsBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsExchangeCounterView

class BudPointsExchangeCounterPresenter(context: Context?, mvpView: BudPointsExchangeCounterView) :
    BasePresenter<BudPointsExchangeCounterView>(context, mvpView) {

    /**
     * Last known point balance. It is 0 until getBudPoints or exchangeBudPoint succeeds.
     */
    private var pointsNum: Int = 0

    fun getBudPointsExchangeList() {
        addSubscription(apiStores.getVoucherList(), object : ApiCallback<BudPointsExchangeBean>() {
            override fun onSuccess(code: Int, msg: String?, data: BudPointsExchangeBean) {
                data.voucherList?.let {
                    view?.showExchangeCounterList(it)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }

    fun getBudPoints(): Unit? {
        addSubscription(apiStores.getPersonalPoints(), object : ApiCallback<BudPointsBean>() {
            override fun onSuccess(code: Int, msg: String?, budPointsBean: BudPointsBean) {
                pointsNum = budPointsBean.total
                view?.showBudPoints("" + budPointsBean.total.toString())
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
     * voucherType is sent as a string. comparePointsNum builds this string from the item's
     * voucherType with toString.
     */
    fun exchangeBudPoint(voucherId: String,voucherType:String) {
        view?.showLoading()
        addSubscription(apiStores.exchangePersonalPoints(voucherId,voucherType), object : ApiCallback<ExchangeBudPoint>() {
            override fun onSuccess(code: Int, msg: String?, data: ExchangeBudPoint) {
                // The server's balance after the exchange replaces the cache, so later
                // comparePointsNum checks use it without a fresh getBudPoints call.
                pointsNum = data.newPoint
                view?.showBudPoints(data.newPoint.toString())
                view?.exchangeCoinSuccess(data.addCoin)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }
    fun comparePointsNum(awardListItemBean: AwardListItemBean){
        // The check is strictly greater than. With pointsNum at 50, a voucher costing 50 goes to
        // showEnoughConsumeView and one costing 51 goes to showNotEnoughconsumeView.
        if(awardListItemBean.voucherNum > pointsNum){
            view?.showNotEnoughconsumeView(awardListItemBean.voucherNum,awardListItemBean.voucherId)
        }else{
            view?.showEnoughConsumeView(awardListItemBean.voucherNum,awardListItemBean.voucherId,awardListItemBean.voucherType.toString())
        }
    }
}
