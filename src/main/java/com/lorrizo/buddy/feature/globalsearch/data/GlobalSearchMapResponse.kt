/*
 * Result type of the map search call: nullable map list, cookie and Int end flag.
 */
package com.lorrizo.buddy.feature.globalsearch.data

import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData

data class GlobalSearchMapResponse(
    var ugcMapInfo:List<UgcMapInfoData>? = null,
    var cookie:String = "",
    var isEnd:Int = 0
)
