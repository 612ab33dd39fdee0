package com.lorrizo.buddy.logicLayer.bean.rank

/**
 * Description: 当前排名的类型
 */
enum class RankType(val rankType: Int) {
    /**
     * 好友钱罐排行榜
     */
    COIN_FRIEND(0),

    /**
     * 世界钱罐排行榜
     */
    COIN_WORLD(1),

    /**
     * 好友特产01排行榜
     */
    SPECIALTY_FRIEND(2),

    /**
     * 好友GAME拼图排行榜
     */
    GAME_FRIEND(3),

    /**
     * 世界特产01排行榜
     */
    SPECIALTY_WORLD(4),

    /**
     * 世界GAME拼图排行榜
     */
    GAME_WORLD(5),

    /**
     * 好友PO表情排行榜
     */
    LIVE_EMOJI_FRIEND(6),

    /**
     * 世界PO表情排行榜
     */
    LIVE_EMOJI_WORLD(7),

    /**
     * 好友限定事件UC排行榜
     */
    LIMIT_EVENT_FRIEND(8),

    /**
     * 世界限定事件UC排行榜
     */
    LIMIT_EVENT_WORLD(9)
}
