package com.lorrizo.buddy.feature.team.data

/**
忽略队伍申请请求
 */

data class TeamIgnoreApplyReq(
    var ignoreType: Int = 0, // 需要忽略请求的消息类型 1  邀请 2 申请
    var toUid: String = "",
    var noticeId: String = "")
