/*
 * Three constants for shared content kinds; their order sets each ordinal.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.emoji.bean

enum class ShareEmojiType  {
    EMOJI,SELFIE,LiveDiaryType
}
