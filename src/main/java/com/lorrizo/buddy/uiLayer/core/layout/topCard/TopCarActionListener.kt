/*
 * Declares the click callbacks that TopCardLayout forwards from its header views to the hosting
 * screen.
 */
package com.lorrizo.buddy.uiLayer.core.layout.topCard

interface TopCarActionListener {
    fun onSelfClicked()
    fun onSearchBarClicked()
    fun onFriendClicked()
    fun onReturnButtonClicked()
    fun onGameGroupClicked()
    fun onPassportClicked()
    fun onCoinClicked()
    fun onChatClicked()
    fun onSettingClicked()
}
