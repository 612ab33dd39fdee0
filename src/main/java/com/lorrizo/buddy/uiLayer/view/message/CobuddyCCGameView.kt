/*
 * Lists the callbacks through which the presenter delivers comic pages and the end of the list to
 * the screen.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.uiLayer.view.BaseView

interface CobuddyCCGameView : BaseView {
    fun renderCobuddyComicList(
        cobuddyComicLists: MutableList<Caricature.CaricatureListBean>,
        isFirstRequestData: Boolean
    )

    fun renderCobuddyComicListIsEnd()
    fun setNoMoreData()
}
