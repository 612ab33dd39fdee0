package com.lorrizo.buddy.old.logicLayer.bean.live

import com.lorrizo.buddy.logicLayer.bean.live.Location

/**
 * 直播时获取的硬件信息
 */
data class LiveHardWareInfoRequest(var isCharge: Int = 0, var isHeaderset: Int = 0,
                                   var location: Location = Location(),
                                   var power: Int = 0, var isFirst: Int = 0, var isPlaying: Int = 0)
