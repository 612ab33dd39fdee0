package com.lorrizo.buddy.logicLayer.bean.push

/**
 * <pre>
 *     desc  :  emoji更新的类
 * </pre>
 */
data class EmojiUpdatePush(
    var multiPerson :Int = 0,
    var emojiId :Int = 0,
    var keyword :String = "",
    var id :Int = 0
)
