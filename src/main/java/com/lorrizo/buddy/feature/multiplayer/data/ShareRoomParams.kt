/*
 * Mutable holder for room-sharing inputs, with every field defaulting to zero, empty or null.
 */
package com.lorrizo.buddy.feature.multiplayer.data

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

data class ShareRoomParams(
    var type: Int = 0,

    var roomCode: String = "",

    var isPrivate: Int = 0,

    var mapInfo: UgcMapInfoData? = null,

    var shareExtra: String = ""
)
