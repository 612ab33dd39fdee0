package com.lorrizo.buddy.feature.event.data

/**
 * 活动分享扩展体
 */
data class ShareExtraBean(
    var eventName: String = ""
)
