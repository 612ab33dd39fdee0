/*
 * Holds a list of user-made map records with a cookie string and isEnd and hasMore integer flags,
 * and nests the types for each map's details and its publish counters. The types only carry data,
 * and because every property is a var with a default, an instance can be built with no arguments
 * and filled in field by field.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData

/**
 * DIYMaps starts as null rather than empty, so code that reads it must handle null as well as an
 * empty list.
 */
data class UgcGameMap(
    var DIYMaps: MutableList<DIYMapDetail>? = null,
    var cookie: String = "",
    var isEnd: Int = 0,
    var hasMore: Int = 0
) {
    /**
     * Yes/no values such as isPublish, isTop and isPrivate are kept as Int, and gameId is 761
     * unless set. Every list field starts as null.
     */
    data class DIYMapDetail(
        var DIYMapId: String = "",
        var jsonUrl: String = "",
        var mapName: String = "",
        var ownerUid: String = "",
        var pngUrl: String = "",
        var landPngUrl: String = "",
        var description: String = "",
        var atDatas: MutableList<UgcCommentListResponse.AtData>? = null,
        var gameId: Int = 761,
        var price: Int = 0,
        var publishInfo: PublishInfo? = null,
        var defaultPrices: MutableList<Int>? = null,
        var isPublish: Int = 0,
        var editorVersion: String = "",
        var mapTags: MutableList<UgcGetMapTagsResponse.Tag>? = null,
        var mapType: Int = 0,
        var mapTypeName: String = "",
        var hashtags: MutableList<HashTagListResponseData.Hashtag>? = null,
        var isTop: Int = 0,
        var isPrivate: Int = 0,
        var musicInfo: MutableList<UgcGetMusicInfoResponse.MusicInfo>? = null,
        var isRendering: Int = 0,
        var renderList: MutableList<UgcMapInfoData.RenderList>? = null,
        var mapRenderUrl: String = "",
        var attachedMap: Int = 0,
        var materialType: Int = 0,
        var userList: MutableList<String>? = null,
        var backgroundColor: String = ""
    )

    /**
     * earnCoin is a Long, so it can hold totals beyond the Int range of the vote and playing
     * counts.
     */
    data class PublishInfo(
        var upVoteNum: Int = 0,
        var downVoteNum: Int = 0,
        var earnCoin: Long = 0,
        var playingNum: Int = 0
    )
}
