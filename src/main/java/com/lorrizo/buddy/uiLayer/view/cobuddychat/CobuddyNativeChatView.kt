/*
 * Callbacks for the native chat screen: send-button loading, send success and ending the chat.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddychat

import com.lorrizo.buddy.uiLayer.view.BaseView

interface CobuddyNativeChatView : BaseView{

    fun showSendButtonLoading()

    fun hideSendButtonLoading()

    fun sendCobuddyChatToFriendSuccess()

    fun endCobuddyChat()
}
