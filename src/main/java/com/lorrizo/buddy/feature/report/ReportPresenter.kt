/*
 * Sends a ReportBean through the API layer and forwards the outcome to ReportView. Success calls
 * reportSuccess, and failure passes the server message to requestDataFailed.
 */
package com.lorrizo.buddy.feature.report

import android.content.Context

import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter

class ReportPresenter(context: Context?,mvpView:ReportView):BasePresenter<ReportView>(context,mvpView) {

    fun reportUser(reportBean: ReportBean){
        addSubscription(apiStores.reportUser(reportBean),object :ApiCallback<Any?>(){
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                // getView() may return null, and the safe call then drops the result.
                getView()?.reportSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }

        })
    }
}
