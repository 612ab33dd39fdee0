/*
 * Groups text, a rendered PNG URL, a coin count, emoji animation entries and the resulting friend
 * status.
 */
package com.lorrizo.buddy.old.logicLayer.bean.status

import com.lorrizo.buddy.feature.budneighborhood.data.FriendPersonalStatus

/**
 * 发送状态后返回值
 */
class StatusSendTo {
    var word:String = ""

    var statusData:StatusData? = null

    /**
     * Long, so coin totals can exceed the Int range.
     */
    var coinNum:Long = 0


    var emojiAnis:MutableList<EmojiAnis>? = null

    var personalStatus: FriendPersonalStatus? = null


    class StatusData {
        var pngUrl: String = ""

    }
    class EmojiAnis{
        var emojiNum:Int = 0

        var emojiCode:String = ""

    }


}
