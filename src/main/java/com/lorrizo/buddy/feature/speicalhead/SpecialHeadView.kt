/*
 * Callbacks the special-head presenter uses to push selfie pages, the end-of-list state, unlock
 * info and avatar save results to the screen.
 */
package com.lorrizo.buddy.feature.speicalhead

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.uiLayer.view.BaseView

interface SpecialHeadView : BaseView {

    fun renderSelfieList(selfieList: MutableList<GetSelfieList.SelfieListBean>, isFirstRequestData: Boolean)

    fun isEnd(dayNum: Int)

    fun setUnlockInfo(friendNum: Int, cardDay: Int, bottomText: String)

    fun saveSelfAvatarSuccess(position: Int, headUrl: String)

}
