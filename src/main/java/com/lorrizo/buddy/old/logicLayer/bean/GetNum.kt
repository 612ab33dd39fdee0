package com.lorrizo.buddy.old.logicLayer.bean

import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

/**
 * Each section holder is nullable and stays null unless filled; each count inside it starts at 0.
 */
class GetNum {

    var feedFlow: FeedFlow? = null
    class FeedFlow {
        var newFeedCount = 0//点数
    }


    var followStatus: FollowStatus? = null
    class FollowStatus {
        var newStatusNum = 0//点数
    }


    var followRedPoint: FollowerRedPoints? = null
    class FollowerRedPoints {
        var pointNum = 0//点数
    }
    var applyToTeam:ApplyToTeam? = null
    class ApplyToTeam {
        var pointNum = 0//点数
    }
    var noticeSet: NoticeSet? = null
    class NoticeSet {
        var pointNum = 0//点数
    }

    var coinTaskInUserPage: CoinTaskInUserPage? = null
    class CoinTaskInUserPage {
        var pointNum = 0
    }

    class FollowPointBean {
        var toUid = ""
        var toImage = ""
        var toGender = 0
        var toNick = ""
        var time = 0
        var toHeadUrl = ""
        var toShowId = ""
        var followStatus = 0
        var redDot = 0
        /**
         * officialInfo may stay null while the other fields keep their defaults.
         */
        var officialInfo: UserInfo.OfficialInfo? = null
    }


    /**
     * Cobuddy tab: smallPoint 1 shows a plain dot, 0 shows pointNum as a count when positive.
     */
    var cobuddyRedPoint: CobuddyRedPoint? = null
    class CobuddyRedPoint {
        var smallPoint = 0
        var pointNum = 0
    }

    /**
     * Personal points: isNew 1 marks new points; awardId lists achievements not yet seen.
     */
    var pointNum: PointNum? = null
    class PointNum {
        var isNew = 0
        var awardId: List<String>? = null
    }

    /**
     * Ids of the live book pages the server has.
     */
    var liveBook: List<Int>? = null

    var num = 0


}
