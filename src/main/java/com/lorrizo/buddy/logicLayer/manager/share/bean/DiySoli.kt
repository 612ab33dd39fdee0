/*
 * A mutable holder whose fields all start at zero or an empty string, to be filled in before use.
 */
package com.lorrizo.buddy.logicLayer.manager.share.bean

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
