/*
 * Declares the callbacks a presenter uses to drive the message screen. They cover record lists and
 * head record data with a force-update flag, the end of a detail load, follow and add-friend
 * results, and the friend's profile details. They also cover title loading visibility and
 * navigation to a comic page.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface MessageView : BaseView {
    /**
     * The list may be null, so implementations must handle a missing result.
     */
    fun getRecordDetailSuccess(
        isForceUpdate: Boolean,
        cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>?,
    )

    fun getRecordDetailEnd()
    fun renderHadFollow(hadFollow: Int)
    fun addFriendSuccess(hadFollow: Int)
    fun isHead()
    fun updatefriendHeadUrlAndNickName(
        headUrl: String, nickName: String, friendUid: String, headIconUrl: String,
    )

    fun showCobuddyMessageTitleLoading()
    fun hideCobuddyMessageTitleLoading()
    fun getHeadRecordDataSuccess(
        isForceUpdate: Boolean, headCobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>?,
    )

    /**
     * friendImageJson and multiBoneBean may be null, while the zip, content, title and subtitle
     * names may not.
     */
    fun navigateToComicPage(
        position: Int,
        friendImageJson: ImageJson?,
        zipName: String,
        contentName: String,
        title: String,
        subTitle: String,
        multiBoneBean: MultiBoneBean?,
    )
}
