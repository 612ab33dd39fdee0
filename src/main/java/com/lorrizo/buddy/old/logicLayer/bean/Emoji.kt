/*
 * Holds one batch of emoji entries with an icon; cookie and isEnd decide whether and how the next
 * batch is added.
 */
package com.lorrizo.buddy.old.logicLayer.bean

class Emoji {
    var icon: String = ""
    var isEnd: Int = 0  //是否是最后一次，最后一次：不在继续添加了
    var cookie: String = ""//接下去需要添加的cookie
    var emojiList: List<EmojiListBean>? = null

    class EmojiListBean {
        var resourceUrl: String = ""
        var signSource: String = ""
        var zipName: String = ""
        var id: Int = -1
        var version: Int = 0
    }
}
