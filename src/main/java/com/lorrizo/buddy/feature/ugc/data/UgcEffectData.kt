/*
 * Holds a position, a map id string and optional map info for one entry.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcEffectData(
    var position: Int = 0,
    var itemId: String = "",//地图id
    var mapInfo: UgcMapInfoData? = null
)
