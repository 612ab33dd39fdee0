/*
 * Describes one moment: author identity, message and URLs, post time, mentions, frame size,
 * counters and vote state.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

/**
 * Every property is mutable and has a default, so a no-argument constructor exists and equals
 * compares all fields.
 */
data class MomentInfo(
    var uid: String = "",
    var nick: String = "",
    var headUrl: String = "",
    var officialInfo: UserInfo.OfficialInfo? = null,

    var message: String = "",
    var backGroundUrl: String = "",
    var momentUrl: String = "",
    var postTime: String = "",
    var atDatas: MutableList<MomentInfoAtData>? = null,
    var frameWidth: Int = 0,
    var frameHeight: Int = 0,
    var momentId: String = "",
    var isFriend: Int = 0,
    var upVoteNum: Int = 0,
    var commentNum: Int = 0,
    var voteStatus: Int = 0
)
