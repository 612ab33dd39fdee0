/*
 * Pairs a room's privacy flag with its map info, which may be null.
 */
package com.lorrizo.buddy.feature.multiplayer.data

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

data class RoomCodeGetMapInfoBean(
    var isPrivate: Int = 0,

    var ugcMapInfo: UgcMapInfoData? = null,
)
