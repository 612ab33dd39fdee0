/*
 * Carries a nullable list of MomentInfoAtData entries with a cookie and integer end flag.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class MomentAtList(
    var cookie: String = "",
    var isEnd: Int = 0,
    var atList: MutableList<MomentInfoAtData>? = null
)
