package com.lorrizo.buddy.logicLayer.bean.coin

/**
 * Look up by typeCode, not ordinal: inner tasks jump from 6 to 101.
 */
enum class ReportType (val typeCode: Int){
    SIGNIN(1),      //签到
    ADD_FRIEND(2),  //加好友
    WATCH_COMIC(3), //看漫画
    PLAY_EMOJI(4),  //玩表情
    DIY(5),         //diy
    CREATE_IMAGE(6),      //生图
    COMIC_INNER_TASK(101),//漫画内部任务
    COBUDDY_INNER_TASK(202),//好友内部任务
    GAME_INNER_TASK(303),//游戏内部任务
    PICKUP_INNER_TASK(404),//采集内部任务
    EGG_INNER_TASK(505)
}
