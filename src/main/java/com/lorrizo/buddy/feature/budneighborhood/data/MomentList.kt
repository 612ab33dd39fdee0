/*
 * One page of moment entries, with a paging cookie and end flags.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class MomentList constructor(
    var momentList: List<MomentListBean>? = null,
    var cookie: String = "",
    var isEnd: Int = 0,
    var hasMore: Int = 0
)
