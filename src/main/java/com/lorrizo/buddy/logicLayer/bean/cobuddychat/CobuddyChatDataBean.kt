/*
 * Mutable holder for a friend's uid, name and integer connect type.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddychat

class CobuddyChatDataBean {
    var connectType: Int = 0
    var friendUid: String = ""
    var friendName: String = ""
}
