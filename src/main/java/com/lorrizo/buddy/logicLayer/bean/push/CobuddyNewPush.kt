package com.lorrizo.buddy.logicLayer.bean.push

/**
 * <pre>
 *     desc  : 合拍上线消息结构体
 * </pre>
 */
data class CobuddyNewPush(
    var cobuddyRecordId :String = ""
)
