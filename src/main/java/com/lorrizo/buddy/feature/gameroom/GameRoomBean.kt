/*
 * Holds one page of game-room data: the room list, an end flag, shared icon, background and colour
 * values, and a cookie. Each room carries its players and waiting-room chat messages. Fields
 * default to empty strings, zero or null.
 */
package com.lorrizo.buddy.feature.gameroom

import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

class GameRoomBean {
    var roomList: MutableList<RoomItem>? = null
    var isEnd: Int = 0
    var backgroundUrl: String = ""
    var iconUrl = ""
    var topicColor = ""
    var cookie: String = ""

    class RoomItem {
        var roomId: String = ""
        var roomName: String = ""
        var backgroundUrl: String = ""
        var iconUrl: String = ""
        var topicColor: String = ""
        var capacity: Int = 0
        /**
         * The adapter compares this against the GameRoomStatus codes, and any other value shows no
         * label.
         */
        var roomStatus: Int = 0
        /**
         * A null list is treated by the adapter as zero players.
         */
        var players: List<Player>? = null
        var roomMessage: List<GameWaitingRoomChatBean>? = null

        class Player {
            var uid: String = ""
            var headUrl: String = ""
            var nick: String = ""
            var intro: String = ""
            var showId: String = ""
            var isOwner: Int = 0
            var isFriend: Int = 0
            var officialInfo: UserInfo.OfficialInfo? = null
            var isRealPlayer: Boolean = true
        }
    }
}
