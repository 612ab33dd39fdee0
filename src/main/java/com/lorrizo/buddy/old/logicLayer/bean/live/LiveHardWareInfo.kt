/*
 * Mutable holder for coordinates and for battery, headphone and location-mode readings, all zero
 * by default.
 */
package com.lorrizo.buddy.old.logicLayer.bean.live

class LiveHardWareInfo {
    // 纬度
    var latitude: Double = 0.toDouble()
    // 经度
    var longtitude: Double = 0.toDouble()
    // 电池百分比
    var batteryPercentage: Int = 0
    // 电池状态
    var batteryOngoingStatus: Int = 0
    // 耳机状态
    var isHeadPhoneOn: Int = 0
    // 定位模式
    var locationMode: Int = 0
}
