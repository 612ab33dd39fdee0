/*
 * Carries community map data: a cookie string, Int flags isEnd and hasMore, a nullable map list,
 * red-point counts and a hashtag, with nested types for per-map counts.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData

/**
 * Every field has a default, so no-argument construction works; nullable fields start as null, not
 * as empty lists.
 */
data class UgcCommunityMapsBean(
    var cookie: String = "",
    var isEnd: Int = 0,
    var ugcMapInfo: MutableList<UgcMapInfoData>? = null,
    var redPoint: UgcCommunityRedPoint? = null,
    var hashtag: HashTagListResponseData.Hashtag?= null,
    var hasMore: Int = 0//俱乐部有更多地图

    ) {
    data class PublicInfo(
        var upVoteNum: Int = 0,
        var downVoteNum: Int = 0,
        var earnCoin: Long = 0,
        var playingNum: Int = 0,
        var commentNum: Int = 0,
        var isInTeamMap: Int = 0,       // -1 not join, 0 join team not delete map ,1 join map is delete
    )


    data class UgcCommunityRedPoint(
        var followNewMapNum: Int = 0,
        var friendNewMapNum: Int = 0,
        var officialNewMapNum: Int = 0,
    )

}
