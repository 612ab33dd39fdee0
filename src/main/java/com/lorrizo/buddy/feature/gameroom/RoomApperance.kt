/*
 * Holds a room's topic color plus background and icon URLs, all empty by default.
 */
package com.lorrizo.buddy.feature.gameroom

/**
 * @description 房间的外貌属性
 */
class RoomApperance {
    var topicColor:String = ""
    var backgroundUrl:String = ""
    var iconUrl:String = ""
}
