/*
 * Plain holder for one chat message; each field defaults to an empty string.
 */
package com.lorrizo.buddy.feature.gameroom

class GameWaitingRoomChatBean {
    var uid: String = ""
    var nick: String = ""
    var headUrl: String = ""
    var content: String = ""
}
