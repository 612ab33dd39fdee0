package com.lorrizo.buddy.feature.ring

/**
 * 小铃铛
 */
data class RingItem(
    var cookie: String="",
    var isEnd:Int=0,
    var notices: List<NoticeInfo>? = null
)
