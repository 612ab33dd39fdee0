/*
 * Pairs each notice kind with its integer type code, exposed as type.
 */
package com.lorrizo.buddy.feature.ring.data

enum class NoticeTypeEnum(val type: Int) {
    follow(1), commentReply(6), atInComment(7), updateAnnouncement(9), officialAct(10), reward(11)
}
