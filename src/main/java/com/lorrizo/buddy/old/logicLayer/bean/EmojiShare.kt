/*
 * Carries one emoji for sharing: an optional bitmap, name, id, IP type, share category and an
 * extra parameter string.
 */
package com.lorrizo.buddy.old.logicLayer.bean

import android.graphics.Bitmap

import com.lorrizo.buddy.old.uiLayer.core.dialog.emoji.bean.ShareEmojiType

data class EmojiShare(
    var bitmap: Bitmap? = null,
    var name: String = "",//表情名称
    var id: Int = 0,//表情id
    var emojiType: Int = 0,//表情IP类型
    var shareEmojiType: ShareEmojiType = ShareEmojiType.EMOJI,
    var extensionParam: String = "",
)
