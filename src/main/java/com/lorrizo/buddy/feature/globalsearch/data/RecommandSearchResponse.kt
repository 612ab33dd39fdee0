/*
 * Result type of the recommended search call, wrapping a nullable list of SearchInfo entries.
 */
package com.lorrizo.buddy.feature.globalsearch.data

data class RecommandSearchResponse(
    var searchInfo:List<SearchInfo>? = null
)
