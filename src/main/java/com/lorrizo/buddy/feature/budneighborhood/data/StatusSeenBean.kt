/*
 * Holds a cookie, integer counts and a nullable list of VisitItem entries.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class StatusSeenBean(
    var cookie: String = "",
    var isEnd: Int = 0,
    var totalView: Int = 0,
    var visitList: List<VisitItem>? = null,
)
