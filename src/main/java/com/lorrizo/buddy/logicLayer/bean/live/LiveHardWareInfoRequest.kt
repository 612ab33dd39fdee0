/*
 * Holds charge, headset, power, first-time and playing state as integers, plus a default Location.
 */
package com.lorrizo.buddy.logicLayer.bean.live

data class LiveHardWareInfoRequest(
    var isCharge: Int = 0,
    var isHeaderset: Int = 0,
    var location: Location = Location(),
    var power: Int = 0,
    var isFirst: Int = 0,
    var isPlaying: Int = 0,//是不是正在播放
)
