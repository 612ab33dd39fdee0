/*
 * Holds event detail data, where either the event or its map info may be null.
 */
package com.lorrizo.buddy.feature.event.data

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

data class EventDetailResponse(
    var event: EventInfo? = null,
    var ugcMapInfo: UgcMapInfoData? = null
)
