/*
 * Immutable holder of one record's user display data and ids; openCreateCobuddy defaults to false.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddy

data class CobuddyRecordInfo(
    val headUrl: String,
    val nickName: String,
    val recordId: String,
    val friendUserId: String,
    val openCreateCobuddy: Boolean = false, // 是否打开创建cobuddy话题框
)
