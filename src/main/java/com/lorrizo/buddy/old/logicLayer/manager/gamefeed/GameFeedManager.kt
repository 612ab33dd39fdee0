/*
 * Maps a feed icon type code to one of six analytics categories and records a click for it through
 * MobUtils. Codes that match none of the listed FeedIconType values record nothing.
 */
package com.lorrizo.buddy.old.logicLayer.manager.gamefeed

import android.content.Context
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.FeedIconType
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils

object GameFeedManager {

    fun processGameFeedReport(mContext: Context, gameFeedType: Int) {

        // Score, level and champion game feeds all count as GAME clicks.
        if (gameFeedType == FeedIconType.Game_Score.type
            || gameFeedType == FeedIconType.Game_Level.type
            || gameFeedType == FeedIconType.Game_Champion.type
        ) {
            MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.GAME)
        } else if (gameFeedType == FeedIconType.Game_Award.type) {
            MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.STAMP)

        } else if (gameFeedType == FeedIconType.BlindBox_Hidden.type
            || gameFeedType == FeedIconType.BlindBox_Card.type
        ) {
            MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.BLINDBOX)

        } else if (gameFeedType == FeedIconType.Gresources_Publish.type) {
            MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.HAT)

        } else if (gameFeedType == FeedIconType.Special_NewFood.type
            || gameFeedType == FeedIconType.Special_Hidden.type
        ) {
            MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.DISH)

        }
        else if (gameFeedType == FeedIconType.Live_Hidden.type
            || gameFeedType == FeedIconType.Live_NewLive.type
        ) {
            MobUtils.feediconClickRecord(mContext, MobUtils.FeedIconRecord.LIVE)

        }
    }
}
