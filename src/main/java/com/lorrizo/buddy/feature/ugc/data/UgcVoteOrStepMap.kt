/*
 * Mutable bundle of map id, type, comment fields, ids, optional atDatas and aliRec; every field
 * has a default.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcVoteOrStepMap(
    var DIYMapId:String = "",
    var type:Int = 0,
    var comment:String = "",
    var callSource:Int = 0,
    var commentId:String = "",
    var atDatas: List<UgcCommentListResponse.AtData>? = null,
    var aliRec: UgcMapInfoData.AliRecData?= null,
    var parentCommitId:String ="",
)
