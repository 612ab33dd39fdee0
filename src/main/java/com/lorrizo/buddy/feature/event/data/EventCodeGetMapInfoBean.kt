/*
 * Holds a map's UGC info together with its event; both fields default to null.
 */
package com.lorrizo.buddy.feature.event.data

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

data class EventCodeGetMapInfoBean(
    var ugcMapInfo: UgcMapInfoData? = null,
    var event: EventInfo? = null
)
