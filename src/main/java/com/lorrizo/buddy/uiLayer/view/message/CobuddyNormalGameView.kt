/*
 * Defines the calls that report comic list pages, the end of the list and ready comic data back to
 * CobuddyNormalGameFragment.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface CobuddyNormalGameView: BaseView {
    fun renderCobuddyComicList(cobuddyComicLists: List<Caricature.CaricatureListBean>, isFirstRequestData: Boolean)
    fun renderCobuddyComicListIsEnd()
    fun setNoMoreData()
    fun navigateToComicPage(comicId: Int, friendImageJson: ImageJson, zipName: String, contentName: String, title: String, subTitle: String, multiBoneBean: MultiBoneBean)
}
