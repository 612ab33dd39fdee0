/*
 * Callbacks the presenter uses to hand paged statuses, native emoji items, end-of-list signals and
 * send results to the screen.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudNeighborhoodView : BaseView {
    //请求状态数据成功后循环获取状态列表
    fun renderCycleFollowStatusList()
    //请求状态数据
    fun renderFollowStatusList(followStatusList: List<FriendPersonalStatus>, isFirstRequest: Boolean)
    //请求native Emoji
    fun renderNativeEmojiItem(nativeEmojiItems: List<NativeEmojiBean.NativeEmojiItem>, isFirstRequest: Boolean, isEnd: Int)
    //已经滚动到底了
    fun renderNativeEmojiisEnd()
    /**
     * Called only after an emoji send request succeeds.
     */
    fun sendNativeEmojiSuccess()
}
