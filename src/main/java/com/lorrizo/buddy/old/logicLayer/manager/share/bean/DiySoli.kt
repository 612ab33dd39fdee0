/*
 * Mutable data holder with two integer fields and eight string fields, all defaulting to zero or
 * empty.
 */
package com.lorrizo.buddy.old.logicLayer.manager.share.bean

/**
 * 对应色卡的范围等
 */
class DiySoli {
    var comicId: Int = 0
    var debug: Int = 0
    var color: String = ""
    var headUrl: String = ""
    var uid: String = ""
    var nick: String = ""
    var from: String = ""
    var version: String = ""
    var type: String = ""
    var path: String = ""
}
