/*
 * Groups an oper code with optional map detail, deletion key lists, hashtags, a sort list and
 * several map ids.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData

/**
 * List and detail fields default to null rather than empty, so absent values stay distinct from
 * empty lists.
 */
data class UgcPostSetGameMap(
    var oper: Int = 0,
    var mapDetail: UgcGameMap.DIYMapDetail? = null,
    var gameId: Int = 761,
    var delKeys: List<String>? = null,
    var delPublishKeys: List<String>? = null,
    var overWrittenId: String = "",
    var hashtags: List<HashTagListResponseData.Hashtag>? = null,
    var topMapId: String = "",
    var mapId: String = "",
    var sortList: List<String>? = null
)
