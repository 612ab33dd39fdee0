/*
 * Maps a clicked feed icon's integer type to one of the MobUtils feed-icon click categories and
 * records that click, with several FeedIconType values sharing one category. The object holds no
 * state, and each call is a single lookup followed by at most one record call.
 */
package com.lorrizo.buddy.logicLayer.manager.gamefeed

import android.content.Context
import com.lorrizo.buddy.logicLayer.bean.gamefeed.FeedIconType
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils

object GameFeedManager {


    /**
     * #### 处理游戏Feed的上报
     * @param gameFeedType 需要上报的游戏Feed类型
     */
    fun processGameFeedReport(mContext: Context, gameFeedType: Int) {
        // Matching is on each enum's type value. A type with no branch, including any FeedIconType
        // not listed here, falls through the when and records nothing. If two entries shared a
        // value, the first branch listed would win.
        when (gameFeedType) {
            FeedIconType.Game_Score.type, FeedIconType.Game_Level.type, FeedIconType.Game_Champion.type -> {
                MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.GAME)
            }
            FeedIconType.Game_Award.type -> {
                MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.STAMP)
            }
            FeedIconType.BlindBox_Hidden.type, FeedIconType.BlindBox_Card.type -> {
                MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.BLINDBOX)
            }
            FeedIconType.Gresources_Publish.type -> {
                MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.HAT)
            }
            FeedIconType.Special_NewFood.type, FeedIconType.Special_Hidden.type -> {
                MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.DISH)
            }
            FeedIconType.Live_Hidden.type, FeedIconType.Live_NewLive.type -> {
                MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.LIVE)
            }
        }
    }
}
