/*
 * Carries MomentList's paging fields plus originalMomentList, a second nullable list held beside
 * momentList.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class MomentListData constructor(
    var momentList: List<MomentListBean>? = null,
    var cookie: String = "",
    var isEnd: Int = 0,
    var hasMore: Int = 0,
    var originalMomentList: List<MomentListBean>? = null
)
