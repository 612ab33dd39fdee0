/*
 * Callbacks the connect screen's presenter drives: send success per connect type, send-button
 * loading state, chat ending, and showing a game feed item.
 */
package com.lorrizo.buddy.uiLayer.view.status

import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.uiLayer.view.BaseView

interface StatusFriendConnectView : BaseView {
    fun sendCobuddyChatToFriendSuccess(connectType: Int)
    fun showSendButtonLoading(isFinish: Boolean)
    fun hideSendButtonLoading(isFinish: Boolean)

    fun endCobuddyChat(connectType: Int)

    fun showGameFeedBackTopItem(feedData: GameFeed.FeedData)
}
