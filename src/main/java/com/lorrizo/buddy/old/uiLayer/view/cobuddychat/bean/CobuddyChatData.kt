/*
 * Plain mutable holder for comic, edition and cobuddy fields, each defaulting to zero or an empty
 * string.
 */
package com.lorrizo.buddy.old.uiLayer.view.cobuddychat.bean

class CobuddyChatData {
    var comicId: Int = 0
    var edition: Int = 0
    var cobuddyId: String = ""
    var cobuddyJson: String = ""
    var fromUid = ""
}
