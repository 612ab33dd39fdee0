/*
 * Wraps a single comment id string, which defaults to empty.
 */
package com.lorrizo.buddy.feature.ugc.data

data class UgcVoteMapResponse (
    var commentId: String = "",
)
