/*
 * Holds a list of map infos, a cookie string and an integer isEnd flag.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcGetMapQuoteListResponseData(var ugcMapInfo: MutableList<UgcMapInfoData>? = null,var cookie:String="",var isEnd:Int=0)
