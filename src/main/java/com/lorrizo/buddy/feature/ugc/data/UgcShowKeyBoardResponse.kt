package com.lorrizo.buddy.feature.ugc.data

/**
 * @Description: 展示键盘的数据类
 */
data class UgcShowKeyBoardResponse(
    var text: String = "",
)
