package com.lorrizo.buddy.old.logicLayer.bean.newcomic

/**
 * All counters start at zero and are plain Int with no guard, so one wraps negative past
 * 2,147,483,647.
 */
class NewComicCount {
    //向左翻页
    var leftCount: Int = 0

    //向右翻页
    var rightCount: Int = 0

    //摇一摇翻页
    var shakeCount: Int = 0

    //抬起翻页
    var rightAbCount: Int = 0

    //音量上调翻页
    var volumeUpCount: Int = 0

    //音量下调翻页
    var volumeDownCount: Int = 0

    //打开蓝牙
    var blueToothOpenCount: Int = 0

    //关闭蓝牙
    var blueToothCloseCount: Int = 0

    //打开wifi
    var wifiOpenCount: Int = 0

    //关闭wifi
    var wifiCloseCount: Int = 0

    var pageStartCount: Int = 0

    //动画结束
    var animationEndCount: Int = 0

    //任务成功
    var missionSuccessCount: Int = 0

    //任务失败
    var missionFailedCount: Int = 0

    //截屏分享
    var screenshotDoneCount: Int = 0
}
