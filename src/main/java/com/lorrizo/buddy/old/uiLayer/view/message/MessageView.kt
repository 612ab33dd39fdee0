/*
 * Callbacks for the message screen: image and follow results, friend profile updates, and
 * record-detail loading, where isForceUpdate marks a forced refresh and getRecordDetailEnd signals
 * the end of a load.
 */
package com.lorrizo.buddy.old.uiLayer.view.message

import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface MessageView : BaseView {
    fun getImageSuccess(peopleImage: PeopleImage)
    fun addFriendSuccess(hadFollow: Int)
    fun renderHadFollow(hadFollow: Int)
    fun getRecordDetailSuccess(isForceUpdate: Boolean, cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>)
    fun getRecordDetailEnd()
    fun updatefriendHeadUrlAndNickName(headUrl: String, nickName: String, friendUid: String, headIconUrl: String)
    fun isHead()
}
