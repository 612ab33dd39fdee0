/*
 * Pairs a toUid string with a mutable isTop integer that defaults to 0.
 */
package com.lorrizo.buddy.feature.im

data class SyncCobuddyRecordItem(
    val toUid: String = "",
    var isTop: Int = 0
)
