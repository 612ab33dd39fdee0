package com.lorrizo.buddy.logicLayer.bean.gamefeed

/**
 * Codes are grouped by hundreds: 1xx game, 2xx blind box, 3xx and 4xx activity, 5xx square.
 */
enum class FeedIconType(val type: Int) {
    Game_Score(101),// 游戏打分
    Game_Level(102),// 游戏升级
    Game_Award(103),// 游戏开宝箱
    Game_Champion(104),// 游戏冠军
    BlindBox_Hidden(201), // 盲盒隐藏款
    BlindBox_Card(202),// 盲盒卡牌
    Live_Hidden(301),// 活动隐藏款
    Live_NewLive(302),// 活动开始
    Special_NewFood(401),// 活动食物新品
    Special_Hidden(402), // 活动隐藏款
    Gresources_Publish(501),// 广场发布作品
}
