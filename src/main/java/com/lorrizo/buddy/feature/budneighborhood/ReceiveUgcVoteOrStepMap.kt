package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

//回馈页消息 投票/取消投票/评论传参
data class ReceiveUgcVoteOrStepMap(
    var momentId: String = "", //消息id ,
    var type: Int = 0, // 操作类型，见 ReceiveFollowEnum
    var comment: String = "",// 评论内容
    var callSource: Int = 0, // 调用来源
    var commentId: String = "",// 评论id
    var atDatas: MutableList<UgcCommentListResponse.AtData>? = null,  //引用用户信息
    var parentCommitId: String = ""  //父评论id
)
