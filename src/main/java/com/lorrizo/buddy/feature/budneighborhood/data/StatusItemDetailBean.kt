/*
 * Describes one status post for display: the author, the text and its @-mentions, attached map
 * entries, screenshots and counters. Strings default to empty and counts default to zero. Lists
 * and nested objects default to null, so callers must null-check them.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

import com.lorrizo.buddy.feature.clockin.data.ScreenShotInfo
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

data class StatusItemDetailBean(
    var momentId:String="",// 动态ID
    var uid:String="",//用户id
    var nick:String="",//用户昵称
    var headUrl:String="",//用户头像
    var officialInfo: UserInfo.OfficialInfo?= null,
    var postTime:String="",// 发表时间
    var message:String="",//内容
    var atDatas: List<UgcCommentListResponse.AtData>? = null, // 动态文案中@内容
    var ugcMapInfo:List<StatusListUgcMapInfo>? = null,// 动态信息
    var upVoteNum:Int=0,// 点赞数
    var commentNum:Int=0,// 评论数
    var voteStatus:Int=0,// 是否点赞
    var personalTime: TimeStr?=null,// 发表时间
    var screenshotInfo: List<ScreenShotInfo>? = null

)
