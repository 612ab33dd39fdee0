/*
 * Requests the egg-hunt home page through apiStores and registers the call with addSubscription,
 * both inherited from BasePresenter. On success the EggAssets go to renderEggAssetsInfo, and on
 * failure the message goes to requestDataFailed. If view is null, the result is dropped.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class EggAssetsPresenter(context: Context?, mvpView: EggAssetsView): BasePresenter<EggAssetsView>(context, mvpView) {
    fun getEggHuntAssets() {
        val subscription = apiStores.getEggHuntHomePage()
        addSubscription(subscription, object : ApiCallback<EggAssets>(){
            override fun onSuccess(code: Int, msg: String?, eggAssets: EggAssets) {
                view?.renderEggAssetsInfo(eggAssets)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }
}
