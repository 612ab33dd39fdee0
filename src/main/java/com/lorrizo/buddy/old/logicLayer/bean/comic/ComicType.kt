package com.lorrizo.buddy.old.logicLayer.bean.comic

enum class ComicType(val comicType: Int) {

    SINGLE(1),
    DOUBLE(2),
    INTERACTIVE(3),
    AB(4),

    /** cobuddy transaction **/
    COBUDDY_TRANSCATION(100001),

    /** cobuddy chat comic **/
    COBUDDY_CHAT(100002),

    /** native cobuddy chat comic **/
    COBUDDY_NATIVE_CHAT(100003),

    /** 小游戏反馈 **/
    GAME_FEEDBACK(100004),

    /** 朋友状态 **/
    STATUS_FRIEND_CONNECT(100005),

    /** 发送coin **/
    SEND_COIN(100006),

    /** 表情反馈 **/
    EMOJI_FEEDBACK(100007),

    /** MAP结束后的反馈 **/
    MAP_FEEDBACK(100008),

    /**
     * These four use seven-digit codes, one digit more than the 100001 to 100008 group, so the two
     * ranges never overlap.
     */
    CobuddySayHiComic(1000001),

    CobuddyCardOrderInfo(1000002),

    CobuddyRongChatComic(1000003),

    CobuddyRongImageComic(1000004)
}
