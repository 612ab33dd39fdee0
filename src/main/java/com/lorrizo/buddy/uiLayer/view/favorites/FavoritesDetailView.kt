/*
 * Screen contract through which a presenter delivers pages of collected items and reports that no
 * pages remain.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface FavoritesDetailView:BaseView {

    fun showCollectDataList(collectDatas:List<FavoritesDetailBean.CollectData>, isFirstData:Boolean, isTogether:Int = 1)

    fun setNoMoreData()

}
