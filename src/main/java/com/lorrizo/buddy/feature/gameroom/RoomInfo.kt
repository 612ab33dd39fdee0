/*
 * Holds only a room's ID, which defaults to an empty string.
 */
package com.lorrizo.buddy.feature.gameroom

/**
 * @description 房间信息
 */
class RoomInfo {
    var roomId:String = ""
}
