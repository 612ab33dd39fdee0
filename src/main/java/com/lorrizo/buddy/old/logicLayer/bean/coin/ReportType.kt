/*
 * Gives each report kind a fixed integer code, read through typeCode; the inner-task kinds use
 * codes 101 to 505.
 */
package com.lorrizo.buddy.old.logicLayer.bean.coin

enum class ReportType(val typeCode: Int) {
    SIGNIN(1),
    ADD_FRIEND(2),
    WATCH_COMIC(3),
    PLAY_EMOJI(4),
    DIY(5),
    CREATE_IMAGE(6),
    COMIC_INNER_TASK(101),
    COBUDDY_INNER_TASK(202),
    GAME_INNER_TASK(303),
    PICKUP_INNER_TASK(404),
    EGG_INNER_TASK(505)
}
