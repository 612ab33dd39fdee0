package com.lorrizo.buddy.feature.team.data

/**
 * One request serves both applying and withdrawing; only cancelApply differs.
 */
data class TeamApplyJoinTeamsReq(
    var teamId: String = "",  // 申请加入的队伍id
    var cancelApply: Int = 0  // 是否取消申请 0 不取消  1 取消申请
)
