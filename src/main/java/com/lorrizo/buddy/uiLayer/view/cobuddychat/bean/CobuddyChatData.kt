/*
 * Mutable holder of ids, an edition number, a URL and JSON text, each starting at zero or empty.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddychat.bean

class CobuddyChatData {

    var comicId: Int = 0
    var edition: Int = 0
    var webUrl: String = ""

    var cobuddyId: String = ""
    var cobuddyJson: String = ""
    var fromUid: String = ""

}
