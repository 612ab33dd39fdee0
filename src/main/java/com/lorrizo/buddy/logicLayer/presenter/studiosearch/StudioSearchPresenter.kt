/*
 * Connects the studio search view to the API: one call searches DIY content by text, and another
 * receives a DIY item by its public id. Both hand their request and a callback to addSubscription
 * and report the outcome to the view when it is not null.
 */
package com.lorrizo.buddy.logicLayer.presenter.studiosearch

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.studiosearch.StudioSearch
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.studiosearch.StudioSearchView

class StudioSearchPresenter(context: Context?, mvpView: StudioSearchView?): BasePresenter<StudioSearchView>(context,mvpView) {

    fun searchStudioContent(studioContent: String){
        addSubscription(apiStores.searchDiy(studioContent), object : ApiCallback<StudioSearch>(){
            override fun onSuccess(code: Int, msg: String?, model: StudioSearch) {
                view?.showStudioSearchResult(model)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    fun receiveDiy(publicId: String){
        addSubscription(apiStores.receiveDiy(publicId), object : ApiCallback<Any>(){
            override fun onSuccess(code: Int, msg: String?, model: Any) {
                view?.studioReceiveDiySuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                // A failed receive triggers two view calls: the receive-specific failure and the
                // generic error with the server message.
                view?.studioReceiveDiyFailed()
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

}
