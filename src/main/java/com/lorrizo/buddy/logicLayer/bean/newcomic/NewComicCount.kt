/*
 * Plain counters, one per event kind, all starting at zero.
 */
package com.lorrizo.buddy.logicLayer.bean.newcomic

/**
 * It has no methods, so callers must update and reset each count themselves.
 */
class NewComicCount{
    var leftCount=0
    var rightCount=0
    var rightAbCount=0
    var wifiOpenCount=0
    var wifiCloseCount=0
    var blueToothOpenCount=0
    var blueToothCloseCount=0
    var missionSuccessCount=0
    var missionFailedCount=0
    var animationEndCount=0
    var screenshotDoneCount=0
    var volumeUpCount=0
    var volumeDownCount=0
    var pageStartCount=0
    var shakeCount=0
}
