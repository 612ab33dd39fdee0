/*
 * Drives the BearGuyReceiptView through three actions: loading the user's materials and dishes,
 * cooking one dish, and opening a material comic. The two network calls go through addSubscription
 * with an ApiCallback, whose onSuccess and onFailure feed the view. cooking and showMaterialComic
 * wrap their work in showCookingLoading and hideCookingLoading, while getMyMaterial shows no
 * indicator. Each view call is null-safe, so results are dropped while view is null.
 */
package com.lorrizo.buddy.logicLayer.presenter.bearguyreceipt

import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.BearGuyCooking
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.BearGuyReceipt
import com.lorrizo.buddy.logicLayer.manager.material.MaterialComicManager
import com.lorrizo.buddy.logicLayer.manager.material.callback.GetMaterialComicCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.bearguyreceipt.BearGuyReceiptView
import com.lorrizo.buddy.uiLayer.view.dialog.bean.GetCoinBean

class BearGuyReceiptPresenter(context: Context, mvpView: BearGuyReceiptView) : BasePresenter<BearGuyReceiptView>(context, mvpView) {

    /**
     * Splits one response across the view. The background is shown only when bgUrl is non-empty.
     * myMaterial fills the upper section, and showDish receives the same myMaterials along with
     * the dishes.
     */
    public fun getMyMaterial() {
        addSubscription(apiStores.getMyMaterial(), object : ApiCallback<BearGuyReceipt>() {
            override fun onSuccess(code: Int, msg: String?, data: BearGuyReceipt) {
                var bgUrl = data.bgUrl
                if (!StringUtils.isEmpty(bgUrl)) {
                    view?.showBackground(bgUrl)
                }

                // 显示上部分 我的素材
                var myMaterials = data.myMaterial
                view?.showMyMaterial(myMaterials)

                // 显示下部分 food 数据
                var foods = data.dish

                view?.showDish(foods, myMaterials)

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }

        })
    }

    public fun cooking(foodId: Int) {
        // The indicator is hidden only in onFinish, not in onSuccess or onFailure.
        view?.showCookingLoading()
        addSubscription(apiStores.cooking(foodId), object : ApiCallback<BearGuyCooking>() {
            override fun onSuccess(code: Int, msg: String?, data: BearGuyCooking) {
                // Maps the cooked food onto GetCoinBean's raw-material fields: foodName, foodUrl
                // and coin become its name, image and points. The coin dialog opens before
                // getCoinSuccess is reported.
                var bean = GetCoinBean()
                bean.rawMaterialName = data.foodName
                bean.rawMaterialImageUrl = data.foodUrl
                bean.rawMaterialPoints = data.coin
                view?.showgetCoinDialog(bean)
                view?.getCoinSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideCookingLoading()
            }
        })
    }

    public fun showMaterialComic(){
        // Reuses the cooking indicator, which is hidden only in getMaterialComicOnComplete. On
        // success the view navigates with the returned comic id.
        view?.showCookingLoading()
        MaterialComicManager.getPersonalMaterialComic(object: GetMaterialComicCallback{
            override fun getMaterialComicOnComplete() {
                view?.hideCookingLoading()
            }

            override fun getMaterialComicSuccess(materialComicId: Int) {
                view?.headToComicPage(materialComicId)
            }

            override fun getMeterialComicFailed(errormessage: String) {
                view?.requestDataFailed(errormessage)
            }
        })

    }
}
