/*
 * Callbacks the presenter uses to report the clothes list, end of paging, save loading state, coin
 * balance, purchase outcome and a saved character image.
 */
package com.lorrizo.buddy.uiLayer.view.gameclothes

import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart
import com.lorrizo.buddy.uiLayer.view.BaseView

interface GameClothesView : BaseView {
    fun requestGameClothesDataSuccess(parts: MutableList<WardrobePart>, isFirstData: Boolean)
    fun setNoMoreData()
    fun setPeopleImageSuccess()
    fun showSetImageLoading()
    fun hideSetImageLoading()
    fun showBudCoin(coinNum: Int)
    fun buyGameClothesSuccess(isSaveAction: Boolean)
    fun buyGameClothesFailed()
}
