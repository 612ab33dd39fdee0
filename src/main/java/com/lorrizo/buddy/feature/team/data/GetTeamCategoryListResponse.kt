package com.lorrizo.buddy.feature.team.data

//获取组队分类相关
data class GetTeamCategoryListResponse(
    var ugcCategories:MutableList<TeamSetCategoryReq.UgcCategory>? = null,
    var cookie:String ="",
    var isEnd:Int = 0,
)
