/*
 * Holds a team's profile, membership and settings as one mutable record, with an empty string,
 * zero or null default for every property, so it can be built with no arguments and then filled
 * in.
 */
package com.lorrizo.buddy.feature.team.data

import com.lorrizo.buddy.feature.teamannou.TeamAnnoun
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

/**
 * Since every property is a var, equals and hashCode follow later edits, so changing an instance
 * already held in a HashSet or used as a HashMap key leaves it unfindable.
 */
data class TeamInfo(
    var teamId: String = "",
    var teamHeadUrl: String = "",
    var teamHeadDiyJson: String = "",
    var teamName: String = "",
    var teamFounder: String = "",
    var teamFounderUid: String = "",//团长uid
    var teamMemberCount: Int = 0,
    var teamDesc: String = "",
    var atDatas: List<UgcCommentListResponse.AtData>? = null,
    var teamFounderTime: String = "",
    var isInTeam: Int = 0,
    var teamRole: Int = 0,
    var friendInTeamNo: String = "",
    var hotTeamCategory: Int = 0,
    var teamAnnouncement: TeamAnnoun? = null,
    var isBaned: Int = 0,
    var hasUgcMap: Int = 0,
    var applyRule: Int = 0,
    var buildCoinReturnType: Int = 0,
    var manageCoinReturnType: Int = 0,
    var creatorInfo: CreatorInfo? = null,
    var ugcCategories: List<UgcCategory>? = null,
    var divideTag: Int = 0,
    var isSelect: Int = 0
)
