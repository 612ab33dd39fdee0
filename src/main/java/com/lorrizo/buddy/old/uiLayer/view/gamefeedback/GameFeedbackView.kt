/*
 * Callbacks for the game feedback screen: render the top feed item, toggle send-button loading,
 * and report the result of sending a chat to a friend.
 */
package com.lorrizo.buddy.old.uiLayer.view.gamefeedback

import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface GameFeedbackView : BaseView {
    fun showGameFeedBackTopItem(feedData: GameFeed.FeedData)
    fun showSendButtonLoading(isFinish: Boolean)
    fun hideSendButtonLoading(isFinish: Boolean)
    fun sendCobuddyChatToFriendSuccess()
    fun endCobuddyChat()
}
