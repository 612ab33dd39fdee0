/*
 * Stages of the live newbie guide, each carrying an integer stageType: coin is 0, live is 1 and
 * diary is 2.
 */
package com.lorrizo.buddy.logicLayer.manager.live.livenewguide

/**
 * 新手引导的进度
 */
enum class LiveNewGuideProgress(val stageType: Int = 0) {
    LIVE_NEW_GUIDE_COIN(0),          //coin
    LIVE_NEW_GUIDE_LIVE(1),          //live
    LIVE_NEW_GUIDE_DIARY (2),        //bookdiary
}
