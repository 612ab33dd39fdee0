/*
 * Callbacks the map status presenter uses to push list pages, the user's status and paging end to
 * the screen. Each method has an empty default body, so an implementer overrides only the ones it
 * needs.
 */
package com.lorrizo.buddy.feature.map

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.uiLayer.view.BaseView

interface StatusWorldView : BaseView {
    /**
     * 渲染表情列表
     */
    fun renderEmojiListData(isFirstRequest: Boolean, modelList: List<Emoji.EmojiListBean>){

    }

    /**
     * 渲染状态
     */
    fun renderEmoji(emoji: Emoji.EmojiListBean, expressPath: String) {

    }

    /**
     * 设置状态背景图片路径
     */
    fun renderStatusBg(bitBgUrl: String) {

    }

    /**
     * 完成修改状态操作
     */
    fun setStatusSuccess() {

    }

    /**
     * 设置状态
     */
    fun setStatusData(emojiId: Int, message: String) {

    }

    /**
     * 设置状态和留言内容
     */
    fun setStatusText(statusString: String) {

    }

    /**
     * Called once the server reports isEnd equal to 1.
     */
    fun setNoMoreData() {}

}
