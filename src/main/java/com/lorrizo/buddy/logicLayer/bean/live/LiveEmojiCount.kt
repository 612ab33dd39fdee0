package com.lorrizo.buddy.logicLayer.bean.live

/**
 * How many emojis the user's live diary holds.
 */
data class LiveEmojiCount(
    var count: Int = 0,
)
