/*
 * Gives each action constant a fixed Int code, from 0 through 12, exposed as type.
 */
package com.lorrizo.buddy.feature.ugc.data

enum class VoteOrStepMapEnum(val type: Int) {
    Vote(0),
    Step(1),
    CancleVote(2),
    CancleStep(3),
    Comment(4),
    CommentVote(5),
    CancleCommentVote(6),
    ReplyComment(7),
    DeleteComment(8),
    CollectMap(9),
    Negative(10),
    CancelCollectMap(11),
    CancelNegative(12),
}
