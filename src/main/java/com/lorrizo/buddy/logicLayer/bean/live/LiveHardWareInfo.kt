/*
 * Carries device state for an activity check: headphones, battery, charging, location mode and
 * coordinates.
 */
package com.lorrizo.buddy.logicLayer.bean.live

/** 活动硬件校验 */
class LiveHardWareInfo {
    /** 耳机是否插入 */
    var isHeadPhoneOn = 0

    /** 电池数值 */
    var batteryPercentage = 0

    /** 手机充电状态 */
    var batteryOngoingStatus = 0

    /** 定位模式 */
    var locationMode = 0

    /** 经纬度 */
    var longtitude = 0.0
    var latitude = 0.0
}
