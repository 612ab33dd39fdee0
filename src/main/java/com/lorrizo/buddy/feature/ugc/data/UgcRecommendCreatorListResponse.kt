/*
 * Holds one page of recommended creators, plus the paging cookie and end flag used to request the
 * next page.
 */
package com.lorrizo.buddy.feature.ugc.data

import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

/**
 * 推荐页关注板块列表数据
 */
data class UgcRecommendCreatorListResponse(
    var userData: List<RecommendUserData>? = null,
    var cookie: String = "",// 翻页游标
    var isEnd: Int = 0// 是否到底
) {

    /**
     * Each field has a zero, empty or null default.
     */
    class RecommendUserData {
        var followStatus = 0// 关注状态
        var officialInfo: UserInfo.OfficialInfo? = null
        var socialInfo: UserInfo.SocialInfo? = null
        var uid = ""
        var nick = ""
        var showId = ""
        var headUrl = ""
    }
}
