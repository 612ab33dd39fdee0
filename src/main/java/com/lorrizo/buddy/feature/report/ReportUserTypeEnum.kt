/*
 * Integer report type codes; ReportFragment's default type 0 is Friend.
 */
package com.lorrizo.buddy.feature.report

enum class ReportUserTypeEnum(val type:Int) {
    Friend(0),
    UgcMap(1),
    Team(2),
    Comment(3),
    BudNeighbor(4),
    FollowStatusComment(5),
    EventDetail(6)
}
