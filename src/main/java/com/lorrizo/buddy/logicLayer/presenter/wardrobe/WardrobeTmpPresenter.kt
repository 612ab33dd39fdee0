/*
 * Loads wardrobe stencil data for the view through the shared API store and keeps a cursor between
 * calls. Each successful response stores its cookie and end flag. The next non-fresh call sends
 * that cookie, and once the end flag is non-zero it is refused locally. A fresh call starts over
 * with an empty cookie.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeStencilModel
import com.lorrizo.buddy.uiLayer.view.wardrobe.WardrobeTmpInterface

class WardrobeTmpPresenter(context: Context, mvpInterface: WardrobeTmpInterface)
    : BasePresenter<WardrobeTmpInterface>(context, mvpInterface) {

    private var isResultEndTag = 0
    private var cookie  = ""


    fun requestWardrobeTmpData(type: Int, isNew: Boolean) {
        if (view == null) {
            return
        }
        view?.showLoading()
        var myCookie = cookie
        // A fresh request clears the end flag and sends an empty cookie, but the stored cookie is
        // replaced only when a response arrives.
        if (isNew) {
            isResultEndTag = 0
            myCookie = ""
        }

        // With a non-zero end flag no request is sent, and the view gets a failure with an empty
        // message.
        if (isResultEndTag != 0) {
            view?.requestDataFailed("")
            view?.hideLoading()
            return
        }

        val map: MutableMap<String, Any> = HashMap()
        map["type"] = type
        map["cookie"] = myCookie

        addSubscription(apiStores.getDIYStencil(map), object : ApiCallback<WardrobeStencilModel>() {

            override fun onSuccess(code: Int, msg: String?, model: WardrobeStencilModel) {
                if (model != null) {
                    cookie = model.cookie
                    isResultEndTag = model.isEnd
                    view?.requestTmpDataSuccess(model, isNew)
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
