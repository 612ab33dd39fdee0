package com.lorrizo.buddy.feature.ugc.data

/**
 *    获取地图信息
 */
data class UgcMapInfoResponse(
    var ugcMapInfo: UgcMapInfoData? = null
)
