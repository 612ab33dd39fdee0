/*
 * Wraps one page of status posts together with its paging state.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class StatusListResponse(
    var cookie:String = "",// 用于获取下一页数据
    var isEnd:Int = 0,// 是否已是最后一页
    var momentList:List<StatusItemDetailBean>?=null,// 动态数据
)
