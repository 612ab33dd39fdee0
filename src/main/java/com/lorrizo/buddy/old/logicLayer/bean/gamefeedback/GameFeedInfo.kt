package com.lorrizo.buddy.old.logicLayer.bean.gamefeedback

import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed

/**
 * 游戏反馈详情
 */
class GameFeedInfo {
    /**
     * 反馈详情
     */
    var feedInfo: GameFeed.FeedData? = null
}
