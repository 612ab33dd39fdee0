/*
 * View contract for the banner comic list: caricature pages, load-more end, and the one-more,
 * joint and blink-box buttons.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BannerAllComicView:BaseView {
    fun getCaricatureSuccess(isForceUpdate: Boolean, caricatureListBeanList: List<Caricature.CaricatureListBean>)

    fun loadMoreEnd()

    fun showOneMore(oneMoreUrl: String)

    fun showJointButton(isShow: Boolean, activity: Caricature.Activity?)

    fun renderBlinkBoxMarketButton(isShow: Boolean)
}
