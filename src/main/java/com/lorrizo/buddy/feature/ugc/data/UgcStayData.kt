package com.lorrizo.buddy.feature.ugc.data

// 用来统计时长的数据
data class UgcStayData(
    // 位置
    var position: Int = 0,
    // 数据id
    var itemId: String = "",
    // 开始时间
    var startTime: Long = 0,
    // 结束时间
    var endTime: Long = 0,
    // 停留时长
    var stayTime: Long = 0,
    // 地图信息
    var mapInfo: UgcMapInfoData? = null
)
