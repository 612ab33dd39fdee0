package com.lorrizo.buddy.feature.mapstyle

import com.lorrizo.buddy.uiLayer.view.BaseView

/**
 * Receives presenter results: paged layout items, the end-of-list day count, unlock progress text
 * and a confirmed style URL.
 */
interface MapStyleView: BaseView {
    fun renderMapStyleList(mapStyleList: MutableList<MapLayout.LayoutItem>, isFirstRequestData: Boolean)
    fun isEnd(dayNum: Int)
    fun setUnlockInfo(friendNum: Int, cardDay: Int, bottomtext: String?)
    fun setMapStyleSuccess(mapStyleUrl: String)
}
