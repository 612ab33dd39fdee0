/*
 * Mutable holder for a position, item id, time span and optional map info.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcVisibleData(
    var position: Int = 0,
    var itemId: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var mapInfo: UgcMapInfoData? = null,
)
