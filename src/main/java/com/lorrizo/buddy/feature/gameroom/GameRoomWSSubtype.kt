package com.lorrizo.buddy.feature.gameroom

/**
 *
 * 游戏房间socket详细类型
 *
 */
enum class GameRoomWSSubtype constructor(val subtype: Int) {

    /**
     * 更新房间的聊天记录
     */
    UPDATE_CHAT(subtype = 1),

    /**
     * 更新房间的人数
     */
    UPDATE_ROOM_MEMBERS(subtype = 2),

    /**
     * 更新房间的状态
     */
    UPDATE_ROOM_STATUS(subtype = 3)
}
