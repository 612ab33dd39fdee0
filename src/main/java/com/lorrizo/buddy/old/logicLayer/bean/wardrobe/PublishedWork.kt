/*
 * Plain mutable holder for one page of published entries, pairing cookie, total and isEnd values
 * with a nullable list of PublishInfo records whose fields default to empty or zero.
 */
package com.lorrizo.buddy.old.logicLayer.bean.wardrobe

class PublishedWork {
    var cookie: String = ""
    var total: Int = 0
    var isEnd: Int = 0
    var list: List<PublishInfo>? = null

    class PublishInfo {
        var receivedNum: Int = 0
        var type: Int = 0
        var publishId: String = ""
        var timeToast: String = ""
        var url: String = ""
        var nick: String = ""
        var uid: String = ""
        var showId: String = ""
    }
}
