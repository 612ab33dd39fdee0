/*
 * Sends an edited bio and its mentions through setIntro, showing the view's loading state during
 * the call. On success the view gets back the same BioData that was sent, and on failure it gets
 * the server message.
 */
package com.lorrizo.buddy.feature.personalbio

import android.content.Context
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter

class EditBioPresenter(context: Context?, mvpView: EditBioView) :
    BasePresenter<EditBioView?>(context, mvpView) {
    fun setBio(bioString: String, atDatas: List<UgcCommentListResponse.AtData>) {
        view?.showBioLoading()

        val bioData = BioData()
        bioData.intro=bioString
        bioData.atDatas=atDatas

        addSubscription(apiStores.setIntro(bioData), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, any: Any?) {
                view?.setBioSuccess(bioData)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                // Runs after success or failure alike, so the loading indicator is always hidden.
                view?.hideBioLoading()
            }
        })
    }
}
