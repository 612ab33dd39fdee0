/*
 * Request body for the set-emoji call; a reset sets only isReset.
 */
package com.lorrizo.buddy.feature.interactivelogo

class SetEmoji {
    var friendEmojiType: Int = 0
    // 是否清除emojiCode数据  0- 不重置    1- 重置
    var isReset: Int = 0
    var emoji: String = ""
}
