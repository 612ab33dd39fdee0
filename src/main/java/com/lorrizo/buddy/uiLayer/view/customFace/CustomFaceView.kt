/*
 * Declares what the custom-face screen must offer its caller. This covers setting the default
 * hair, clothes and shoes counts, reporting coin spending and image results, and showing the coin
 * balance and save reports. It also covers toggling the bottom coin panel and the loading
 * indicators, and switching the role from a string map.
 */
package com.lorrizo.buddy.uiLayer.view.customFace

import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.uiLayer.view.BaseView

interface CustomFaceView : BaseView {
    fun setHairDefault(hairsSize: Int)
    fun setClothesDefault(clothesSize: Int)
    fun setShoesDefault(shoesSize: Int)
    fun createSelfie()
    fun costCoinSuccess()
    fun costCoinFail()
    fun setImageSuccess()
    fun showBudCoin(total: Total)
    fun reportSaveImageSuccess(report: Report)

    fun showBottomCoinView(
        coinNum: Int,
        type: Int,
        showDelay: Boolean
    )

    fun hideBottomCoinView()
    fun showCoinLoading()
    fun hideCoinLoading()
    fun showSavingLoading()
    fun hideSavingLoading()

    fun changeRole(roleHashMap: Map<String, String>)

}
