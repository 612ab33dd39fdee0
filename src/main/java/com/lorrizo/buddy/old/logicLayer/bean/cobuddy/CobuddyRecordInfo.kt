/*
 * Holds a record's head URL, nickname, ids and a flag. Equality compares all five values.
 */
package com.lorrizo.buddy.old.logicLayer.bean.cobuddy

data class CobuddyRecordInfo(
    var headUrl: String = "",
    var nickName: String = "",
    var recordId: String = "",
    var friendUserId: String = "",
    var openCreateCobuddy: Boolean = false
)
