/*
 * Interaction actions, each tied to a fixed integer code in type.
 */
package com.lorrizo.buddy.feature.budneighborhood

enum class ReceiveFollowEnum(val type: Int) {
    Vote(0),
    CancleVote(1),
    Comment(2),
    CommentVote(3),
    CancleCommentVote(4),
    ReplyComment(5),
    DeleteComment(6),

}
