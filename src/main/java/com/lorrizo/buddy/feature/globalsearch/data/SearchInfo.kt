/*
 * One recommended search entry, a word and an integer type, defaulting to empty and 0.
 */
package com.lorrizo.buddy.feature.globalsearch.data

data class SearchInfo(
    var searchWord:String = "",
    var searchType:Int = 0
)
