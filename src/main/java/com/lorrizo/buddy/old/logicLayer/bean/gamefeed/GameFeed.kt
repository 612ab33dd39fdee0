/*
 * Models one page of feed results: paging fields sit beside a nullable FeedData list, and each
 * entry bundles styled text segments, author details and an attachment. The nested types reuse
 * UserInfo and ModelList classes, so a change to those classes also changes this data.
 */
package com.lorrizo.buddy.old.logicLayer.bean.gamefeed

import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo

class GameFeed {
    /**
     * Stored as an Int like isEnd rather than as a Boolean, and both start at 0.
     */
    var continueReq: Int=0
    var cookie: String=""
    var feeds: List<FeedData>?=null
    var isEnd: Int=0

    class FeedData{
        var attachment: FeedAttach ?=null
        var completeWords: String=""
        var feedBackButton: Int=0
        /**
         * Holds ordered segments, and each segment carries its own bold flag and colour string.
         */
        var feedContent: List<FeedContent> ?=null
        var feedId: String=""
        var feedStyle: Int=0
        var feedType: Int=0
        var shareFeedContent: List<FeedContent> ?=null
        var timeStamp: String=""
        var userData: FeedUserData ?= null
        var shareCompleteWords:String=""

        class FeedContent{
            var bold: Int=0
            var words: String=""
            var color: String=""
        }
        class FeedUserData{
            var gender: Int=0
            var nick: String=""
            var officialInfo: UserInfo.OfficialInfo ?=null
            var uid: String=""
            var headUrl: String=""
        }
        class FeedAttach{
            var attachSkip: ModelList.ModelShowInfo.ModelData ?=null
            var iconUrl: String=""
        }
    }

}
