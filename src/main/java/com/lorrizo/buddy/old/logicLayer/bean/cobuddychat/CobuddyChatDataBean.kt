package com.lorrizo.buddy.old.logicLayer.bean.cobuddychat

/**
 * Plain holder. Both friend fields default to empty strings rather than null, so a missing friend
 * shows as an empty uid and name.
 */
class CobuddyChatDataBean {
    var connectType:Int = 0
    // friend's uid
    var friendUid:String = ""
    // friend's name
    var friendName:String = ""
}
