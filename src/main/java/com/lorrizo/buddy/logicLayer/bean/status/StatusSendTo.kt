/*
 * Mutable payload bundling a word, a nested StatusData holding a PNG URL, a coin count, emoji
 * code-and-count pairs and a FriendPersonalStatus.
 */
package com.lorrizo.buddy.logicLayer.bean.status

import com.lorrizo.buddy.feature.budneighborhood.FriendPersonalStatus

class StatusSendTo {
    var word: String = ""
    var statusData: StatusData? = null
    var coinNum: Int = 0
    var emojiAnis: List<EmojiAnis>? = null
    var personalStatus: FriendPersonalStatus? = null

    class StatusData {
        var pngUrl: String = ""
    }

    class EmojiAnis {
        var emojiCode: String = ""
        var emojiNum: Int = 0
    }
}
