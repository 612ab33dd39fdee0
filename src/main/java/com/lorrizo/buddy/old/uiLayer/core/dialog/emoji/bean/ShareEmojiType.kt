/*
 * Lists the three kinds of content a share action can carry.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.emoji.bean

enum class ShareEmojiType {
    EMOJI,
    SELFIE,
    LiveDiaryType
}
