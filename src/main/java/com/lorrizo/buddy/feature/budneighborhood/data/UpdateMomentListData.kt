/*
 * Holds a moment id with like, comment and vote integers.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

data class UpdateMomentListData(
    var likeNum: Int = 0,
    var commentNum: Int = 0,
    var momentId: String = "",
    var voteStatus: Int = 0,
) {
}
