package com.lorrizo.buddy.logicLayer.bean.coin

/**
 * Sent under "emojiTask" when reporting that an emoji was played: which emoji and of which type.
 */
class EmojiTask {
    var emojiId: Int = 0
    var emojiType: Int = 0
}
