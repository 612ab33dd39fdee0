/*
 * Integer constants naming comic effects, numbered 0 to 11 without gaps, so each value identifies
 * one effect such as a page turn, coin spending or a material reward.
 */
package com.lorrizo.buddy.logicLayer.bean.comic

object EffectType {
    const val NEXT_PAGE = 0
    const val PLAY_ANIMATION = 1
    const val SHAKE = 2
    const val COMIC_FINISH = 3
    const val OPEN_KEY_BOARD = 4
    const val NEXT_PAGE_RANDOM = 5
    const val MISSION_COMPLETE = 6
    const val CHANGE_STATE = 7  //切换状态
    const val SAVE_COLLECTION = 8  //保存分享
    const val COST_COIN = 9  //花费金币
    const val OUTFIT_UNLOCK = 10  //解锁服装
    const val GET_MATERIAL = 11  //获得卡片
}
