package com.lorrizo.buddy.feature.im

/**
 * 其他case的消息实体类
 */
data class ImMessageBean(
    val fromUid: String = "",
    val toUid: String = "",
    val data: String = "",
    val nick: String = ""
)
