/*
 * Holds a cookie, integer flags and a moment list that stays null until set.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class StatusPlayData(
    var cookie: String = "",
    var friendMomentList: MutableList<MomentListBean>? = null,
    var isSeen: Int = 0,
    var hasMore: Int = 0,
    var position: Int = 0
) {
}
