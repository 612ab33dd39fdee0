/*
 * Mutable holder for emoji search fields, each defaulting to zero or empty.
 */
package com.lorrizo.buddy.logicLayer.presenter.emojisearch.bean

class EmojiSearchBean {
    var isEnd: Int = 0
    var type: String = ""
    var imageId: String = ""
    var cookie: String = ""
    var keyWord: String = ""
    var tag: String = ""
}
