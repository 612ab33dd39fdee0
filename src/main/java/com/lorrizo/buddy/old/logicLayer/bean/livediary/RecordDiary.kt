/*
 * Plain holder for one recorded entry; every field starts at zero or empty.
 */
package com.lorrizo.buddy.old.logicLayer.bean.livediary

class RecordDiary {

    //录播表情id
    var emojiId: Int = 0

    //录播额外图片url
    var imageUrl: String = ""

    //录播url
    var liveUrl: String = ""

    //录播时间戳
    var timeStamp: Long = 0
}
