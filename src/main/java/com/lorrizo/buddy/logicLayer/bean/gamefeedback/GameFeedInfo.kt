/*
 * Wraps a single feed entry, reusing the feed page's entry type.
 */
package com.lorrizo.buddy.logicLayer.bean.gamefeedback

import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed

class GameFeedInfo {

    /** feed 数据 */
    var feedInfo: GameFeed.FeedData? = null
}
