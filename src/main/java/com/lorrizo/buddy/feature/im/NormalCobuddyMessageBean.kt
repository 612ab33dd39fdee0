package com.lorrizo.buddy.feature.im

/**
 * 其他case的消息实体类
 */
data class NormalCobuddyMessageBean(
    var cobuddyId: String = "",
    var nick: String = "",
    var message: String = "",
    var type: Int = 0
)
