package com.lorrizo.buddy.feature.ugc.data

/**
 * What the comment-modify screen is opened with (as JSON under "modifyCommentData"): the comment or
 * reply id and whose comment/dynamic it belongs to, which decides the actions it offers.
 */
data class UgcModifyBean(
    var commentId: String = "",
    var isOutCommentOwnDynamic: Boolean = false,
    var isReplyComment: Boolean = false,
    var isOwnDynamic: Boolean = false,
    var isOwnComment: Boolean = false,
    var isOutCommentOwn: Boolean = false,
    var moduleId: String? = null,
)
