/*
 * Asks MaterialComicManager for the user's personal material comic and routes each of its
 * callbacks to the view. Completion reports transcationSuccess, success with a comic id opens that
 * comic's page, and failure forwards the error text to requestDataFailed.
 */
package com.lorrizo.buddy.logicLayer.presenter.budtranscation

import android.content.Context

import com.lorrizo.buddy.logicLayer.manager.material.MaterialComicManager
import com.lorrizo.buddy.logicLayer.manager.material.callback.GetMaterialComicCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.budtranscation.BudTranscationView

class BudTranscationPresenter(context: Context?, mvpView: BudTranscationView) :
    BasePresenter<BudTranscationView>(context, mvpView) {


    fun showMaterialComic() {
        getView()?.showLoading()
        MaterialComicManager.getPersonalMaterialComic(object : GetMaterialComicCallback {
            override fun getMaterialComicOnComplete() {
                getView()?.transcationSuccess()
            }

            override fun getMaterialComicSuccess(materialComicId: Int) {
                getView()?.headToComicPage(materialComicId)
            }


            override fun getMeterialComicFailed(errormessage: String) {
                getView()?.requestDataFailed(errormessage)
            }
        })
    }


}
