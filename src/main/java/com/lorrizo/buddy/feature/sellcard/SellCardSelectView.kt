/*
 * Callbacks through which the presenter delivers pages to the screen and marks the end of the
 * data. When isTogether is not passed, it defaults to 1.
 */
package com.lorrizo.buddy.feature.sellcard

import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface SellCardSelectView:BaseView {
    fun showCollectDataList(collectDatas: List<FavoritesDetailBean.CollectData>,isFirstData : Boolean,isTogether:Int = 1)
    fun setNoMoreData()
}
