/*
 * Carries an optional bitmap with name, id and type fields, and every parameter has a default,
 * with shareEmojiType defaulting to EMOJI.
 */
package com.lorrizo.buddy.logicLayer.bean

import android.graphics.Bitmap
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.bean.ShareEmojiType

data class EmojiShare(
    var bitmap: Bitmap? = null,

    var name: String = "",

    var id: Int = 0,

    var emojiType: Int = 0,

    var shareEmojiType: ShareEmojiType = ShareEmojiType.EMOJI,

    var extensionParam: String = ""
)
