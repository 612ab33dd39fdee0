package com.lorrizo.buddy.old.uiLayer.view.cobuddy

import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import com.lorrizo.buddy.old.uiLayer.view.BaseView

/**
 * View contract for the cobuddy list. isTop in syncTopToBackEndSuccess is an Int flag, and the
 * set-top dialog treats 1 as pinned and any other value as unpinned.
 */
interface CobuddyView : BaseView {

    /**
     * 拿到融云会话列表数据
     */
    fun getRongyunConversationsSuccess(
        isFirstRequestData: Boolean,
        cobuddyRecordBeans: List<CobuddyRecord.CobuddyRecordBean>
    )

    /**
     * sync top status with backend success
     */
    fun syncTopToBackEndSuccess(toUid: String, isTop: Int)

    /**
     * 刷新完成
     */
    fun getCobuddyRecordEnd()

    /**
     * 融云会话列表为空
     */
    fun emptyConversations()

    /**
     * 显示好友消息数
     */
    fun showFriendMessageNum(num: Int)

    /**
     * 显示team recommend
     */
    fun showTeamRecommands(isShow: Boolean)

    /**
     * show Cobuddy Empty view
     */
    fun showCobuddyEmpty()

    /**
     * clear data
     */
    fun clearData()

    /**
     * reset status
     */
    fun resetStatus(isFirstRequestData: Boolean)

    /**
     * 顶置记录成功
     */
    fun topRecordSuccess(oper: Int)

    /**
     * show model list
     */
    fun showModelList(modelShowInfos: List<ModelList.ModelShowInfo>)
}
