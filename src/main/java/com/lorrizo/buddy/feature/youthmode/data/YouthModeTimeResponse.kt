package com.lorrizo.buddy.feature.youthmode.data

/**
 * 青少年模式操作计时
 */
data class YouthModeTimeResponse(
    var isBan: Int = 0
)
