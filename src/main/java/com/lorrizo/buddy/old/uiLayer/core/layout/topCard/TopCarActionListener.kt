/*
 * Receives the top card's taps from TopCardLayout.setActionListener; both search bars report
 * through onSearchBarClicked.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.topCard

interface TopCarActionListener {
    fun onSelfClicked()
    fun onFriendClicked()
    fun onSearchBarClicked()
    fun onReturnButtonClicked()
    fun onGameGroupClicked()
    fun onPassportClicked()
    fun onCoinClicked()
    fun onSettingClicked()
    fun onChatClicked()
}
