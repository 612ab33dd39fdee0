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


    var num = 0


}
