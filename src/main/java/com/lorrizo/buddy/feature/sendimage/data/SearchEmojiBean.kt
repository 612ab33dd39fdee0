/*
 * Holds a keyword and its emoji icon, both empty by default.
 */
package com.lorrizo.buddy.feature.sendimage.data

data class SearchEmojiBean(
    var keyWord: String = "",
    var emojiIcon: String = ""
)
