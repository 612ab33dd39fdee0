/*
 * Holds one page of feed results: an end flag, a cookie string and a list of entries. Each entry
 * carries its author data, styled text fragments and an optional attachment with an icon and a
 * skip target.
 */
package com.lorrizo.buddy.logicLayer.bean.gamefeed

import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

class GameFeed {
    /**
     * Only 1 marks the end under the stated convention, so the default 0 reads as continue.
     */
    var isEnd = 0//结束标记 0继续，1结束
    var cookie = ""

    //feed 数据
    var feeds: List<FeedData>? = null

    class FeedData {

        var feedId = ""
        var completeWords = ""//发布语
        var timeStamp = ""//发布时间
        var feedType = 0
        var feedStyle = 0
        var feedBackButton = 0//跳转按钮
        var userData: FeedUserData? = null
        var feedContent: List<FeedContent>? = null
        var attachment: FeedAttach? = null

        /**
         * Each fragment has its own colour and bold flag, so one entry's text can mix styles.
         */
        class FeedContent {
            var words = ""
            var color = ""//16进制
            var bold = 0
        }

        class FeedUserData {
            var uid = ""
            var nick = ""//昵称
            var headUrl = ""//头像icon
            var gender = 0
            var officialInfo: UserInfo.OfficialInfo? = null
        }

        class FeedAttach {
            var iconUrl = ""

            var attachSkip: ModelList.ModelShowInfo.ModelData? = null
        }
    }
}
