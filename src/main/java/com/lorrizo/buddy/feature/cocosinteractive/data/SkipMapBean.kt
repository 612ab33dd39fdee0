/*
 * Wraps one optional UgcMapInfoData value, null until it is set.
 */
package com.lorrizo.buddy.feature.cocosinteractive.data

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

data class SkipMapBean(
    var ugcMapInfo: UgcMapInfoData? = null
)
