/*
 * Holds one page of book entries along with paging fields and a cookie string. Its nested entry
 * type is also reused by LiveBookPageData.
 */
package com.lorrizo.buddy.logicLayer.bean.livebook

class LiveBookBean {
    var isEnd: Int = 0

    var bookList: List<BookDetail> = ArrayList()
    var cookie: String = ""
    /**
     * Unlike bookList, this list is declared nullable, so it may hold null.
     */
    var liveBook: List<Int>? = ArrayList()
    var pageNumWithNew:Int = 0
    var pageSize:Int =0
    var totalPage:Int =0
    class BookDetail {
        var isNew: Int = 0
        var liveUrl: String = ""
        var toast: String = ""
        var bottomIcon: String = ""
        var stampIcon: String = ""
        var emojiId: Int = 0
        var isLock: Int = 0
        var isLucky: Int = 0
    }
}
