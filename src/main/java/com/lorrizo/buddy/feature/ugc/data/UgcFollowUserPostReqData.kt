package com.lorrizo.buddy.feature.ugc.data

/**
 * 阿里推荐 关注上报接口入参
 */
data class UgcFollowUserPostReqData(
    var toUid: String = "",
    var callSource: Int = 0,
    var mapId: String = "",
    var aliRec: UgcMapInfoData.AliRecData? = null
)
