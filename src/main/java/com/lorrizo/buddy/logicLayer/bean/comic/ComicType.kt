/*
 * Maps each comic or message kind to an integer code. The four comic modes use 1 to 4, while chat,
 * feedback, connect and coin-sending kinds use codes from 100001 upward.
 */
package com.lorrizo.buddy.logicLayer.bean.comic

enum class ComicType (val comicType: Int){
    SINGLE(1),                  //单模漫画
    DOUBLE(2),                  //双模漫画
    INTERACTIVE(3),             //交互漫画
    AB(4),                      //ABGame
    COBUDDY_TRANSCATION(100001),//伴学机同步
    COBUDDY_CHAT(100002),
    COBUDDY_NATIVE_CHAT(100003),//聊天header
    GAME_FEEDBACK(100004),
    /**
     * N=100005合拍成功了
     */
    STATUS_FRIEND_CONNECT(100005),
    /**
     * 赠送金币
     */
    SEND_COIN(100006),

    EMOJI_FEEDBACK(100007),

    MAP_FEEDBACK(100008),
}
