/*
 * Mutable map record whose string fields default to empty and type to zero.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class StatusListUgcMapInfo(
    var mapId: String = "",
    var mapName: String = "",
    var mapUrl: String = "",
    var mapDesc: String = "",
    var mapType: Int = 0,
) {

}
