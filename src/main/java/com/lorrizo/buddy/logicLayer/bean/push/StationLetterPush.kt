package com.lorrizo.buddy.logicLayer.bean.push

/**
 * @Description: 站内信push数据: the page to open
 */
data class StationLetterPush(
    var url: String = "",
)
