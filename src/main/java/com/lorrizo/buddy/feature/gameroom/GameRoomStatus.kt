/*
 * Pairs each room status code 0, 1 and 2 with the label shown for it.
 */
package com.lorrizo.buddy.feature.gameroom

/**
 * 游戏房间的房间状态枚举类
 */
enum class GameRoomStatus constructor(val roomStatus: Int = 0, val roomString: String = "") {
    Ready(roomStatus = 0, roomString = "准备中"),
    OnGoing(roomStatus = 1, roomString = "正在进行"),
    Finished(roomStatus = 2, roomString = "已结束")
}
