/*
 * View contract for a status screen: emoji rendering with paging and end-of-data, status text and
 * data, background image, and the result of setting a status.
 */
package com.lorrizo.buddy.uiLayer.view.status

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.uiLayer.view.BaseView

interface StatusView : BaseView {
    fun renderEmoji(emoji: Emoji.EmojiListBean, expressPath: String)

    fun setNoMoreData()

    fun setStatusText(statusString: String)

    fun setStatusSuccess()

    fun setStatusData(emojiId: Int, message: String)

    fun renderStatusBg(bitBgUrl: String)

    fun renderEmojiListData(isFirstRequest: Boolean, modelList: List<Emoji.EmojiListBean>)
}
