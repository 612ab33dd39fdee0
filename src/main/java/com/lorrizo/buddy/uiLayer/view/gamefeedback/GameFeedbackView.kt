/*
 * Display callbacks for the game feedback screen: showing the feed header, toggling a loading
 * state on the send button, and reacting to a chat that was sent to a friend or ended.
 */
package com.lorrizo.buddy.uiLayer.view.gamefeedback

import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.uiLayer.view.BaseView

interface GameFeedbackView : BaseView {
    /**
     * 显示游戏反馈的头
     */
    fun showGameFeedBackTopItem(feedData: GameFeed.FeedData)

    /**
     * 显示发送按钮的加载框
     */
    fun showSendButtonLoading(isFinish : Boolean)

    /**
     * 影藏发送按钮的加载框
     */
    fun hideSendButtonLoading(isFinish : Boolean)

    /**
     * 将聊天信息发送给好友成功
     */
    fun sendCobuddyChatToFriendSuccess()

    /**
     * buddy聊天结束
     */
    fun endCobuddyChat()
}
