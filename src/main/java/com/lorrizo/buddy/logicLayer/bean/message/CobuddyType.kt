/*
 * Maps each message kind to a fixed integer code, from 0 to 9.
 */
package com.lorrizo.buddy.logicLayer.bean.message

/**
 * Each typeNum matches the constant's ordinal, so reordering the constants breaks that match.
 */
enum class CobuddyType(val typeNum: Int) {
    DEFAULT_COMIC(0),
    TRANSATION_WEB(1),
    COBUDDY_CHAT(2),
    COBUDDY_FEEDBACK(3),
    STATUS_FRIEND(4),
    CARD_ORDER(5),
    COIN_CHANGE(6),
    NATIVE_EMOJI(7),
    MAP_FEEDBACK(8),
    COCOS_CREATOR_GAME(9)
}
