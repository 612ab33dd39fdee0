/*
 * Callbacks StatusFriendFragment implements for its presenter: emoji send success, a page of emoji
 * items with paging flags, and end of list.
 */
package com.lorrizo.buddy.uiLayer.view.status

import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface StatusFriendView : BaseView {
    fun sendNativeEmojiSuccess()

    fun renderNativeEmojiItem(
        nativeEmojiItems: MutableList<NativeEmojiBean.NativeEmojiItem>,
        isFirstRequest: Boolean,
        isEnd: Int,
    )

    fun renderNativeEmojiisEnd()

}
