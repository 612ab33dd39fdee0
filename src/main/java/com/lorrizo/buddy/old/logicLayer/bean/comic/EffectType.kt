package com.lorrizo.buddy.old.logicLayer.bean.comic

/**
 * 漫画效果常量类
 */
object EffectType {

    // 进入下一页
    const val NEXT_PAGE = 0

    // 播放动画
    const val PLAY_ANIMATION = 1

    // 震动
    const val SHAKE = 2

    // 漫画完结
    const val COMIC_FINISH = 3

    // 打开输入框
    const val OPEN_KEY_BOARD = 4

    // 显示下一页随机文字
    const val NEXT_PAGE_RANDOM = 5

    // 任务完成显示
    const val MISSION_COMPLETE = 6

    // 切换buddy的状态
    const val CHANGE_STATE = 7

    // 保存到收藏
    const val SAVE_COLLECTION = 8

    // 消耗coin
    const val COST_COIN = 9

    // 服装解锁
    const val OUTFIT_UNLOCK = 10

    // 获得材料
    const val GET_MATERIAL = 11
}
