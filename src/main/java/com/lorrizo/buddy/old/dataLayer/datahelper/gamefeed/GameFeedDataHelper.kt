/*
 * Caches a list of GameFeed.FeedData in MMKV as a JSON array under the GAME_FEED_CACHE tag.
 * readGameFeedData rebuilds the list and returns an empty list when nothing is stored or parsing
 * throws.
 */
package com.lorrizo.buddy.old.dataLayer.datahelper.gamefeed

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object GameFeedDataHelper {

    /**
     * save game feed data to cache
     */
    fun createGameFeedData(gameFeeds: List<GameFeed.FeedData>) {
        try {
            // An empty list is not written, so the previous cache stays in place.
            if (gameFeeds.isNotEmpty()) {
                MMKV.defaultMMKV().encode(MMKVTag.GAME_FEED_CACHE.name, GsonUtils.toJson(gameFeeds))
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * load game feed data from cache
     */
    fun readGameFeedData(): List<GameFeed.FeedData> {
        val gameFeeds = MMKV.defaultMMKV().decodeString(MMKVTag.GAME_FEED_CACHE.name, "")
        try {
            return if (gameFeeds.isNullOrEmpty()) {
                arrayListOf()
            } else {
                // The anonymous TypeToken subclass keeps the generic List<FeedData> type for Gson;
                // a plain class literal would lose the element type.
                GsonUtils.fromJson(gameFeeds, object :
                    TypeToken<List<GameFeed.FeedData>>() {}.type)
            }
        } catch (ignored: Exception) {
            return arrayListOf()
        }
    }
}
