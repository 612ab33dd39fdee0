/*
 * Wraps a single nullable Emoji.EmojiListBean, which stays null until a caller assigns it.
 */
package com.lorrizo.buddy.feature.feedbackemoji

import com.lorrizo.buddy.old.logicLayer.bean.Emoji

class NativeEmojiResourceBean {
    var emoji: Emoji.EmojiListBean? = null
}
