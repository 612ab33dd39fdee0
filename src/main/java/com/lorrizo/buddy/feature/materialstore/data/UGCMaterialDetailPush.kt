package com.lorrizo.buddy.feature.materialstore.data

// 用于UGC素材详情跳转
data class UGCMaterialDetailPush(var DIYMapId: String = "", var gameId: Int = 761, var commentId: String = "", var secCommentId: String = "")
