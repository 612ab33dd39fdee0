package com.lorrizo.buddy.feature.team.data

/**
 * tabPointNum is the only property without a default, so this class gets no no-argument
 * constructor and every caller must supply it.
 */
data class TeamApplyInfoResposeData(

    var cookie: String = "",  // 底标
    var isEnd: Int = 0,  // 是否到最后一页 0 否 1 是
    var applyList: List<ApplyInfo>? = null,  // 申请记录列表
    var tabPointNum: Int  // 入队申请和邀请提示数字，0或不传不显示



) {
    data class ApplyInfo(
        var uid: String = "", // 发起/回复邀请加入队伍申请的用户uid
        var nick: String = "",  // 发起/回复邀请加入队伍申请的用户昵称
        var headUrl: String = "",  // 发起/回复邀请加入队伍申请的用户头像
        var showId: String = "",  // 发起/回复邀请加入队伍申请的用户的showId
        var noticeId: String = "",  // 消息id
        var noticeContent: String = "",  // 消息内容
        var redDot: Int = 0,  // 是否有红点提示，0无提示，1有提示
        var agree: Int = 0  // 只用作邀请时，是否同意回复 0否 1 是

    )

}
