/*
 * Caches the home game feed list as Gson JSON under the GAME_FEED_CACHE tag's name in the default
 * MMKV store. The write skips empty lists, and the read turns a missing or unparsable value into a
 * new empty ArrayList.
 */
package com.lorrizo.buddy.dataLayer.datahelper.gamefeed

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object GameFeedDataHelper {

    /**
     * 创建首页gameFeed流的缓存
     * @param gameFeeds List<GameFeed.FeedData>
     */
    fun createGameFeedData(gameFeeds: List<GameFeed.FeedData>) {
        // An empty feed list leaves the previously cached feed in place.
        if (gameFeeds.isNotEmpty()) {
            try {
                val jsonStr = GsonUtils.toJson(gameFeeds)
                MMKV.defaultMMKV().encode(MMKVTag.GAME_FEED_CACHE.name, jsonStr)
            } catch (e: Exception) {

            }
        }
    }


    /**
     * 读取gameFeed的缓存
     * @return List<GameFeed.FeedData>
     */
    fun readGameFeedData(): List<GameFeed.FeedData> {
        val jsonStr: String =
            MMKV.defaultMMKV().decodeString(MMKVTag.GAME_FEED_CACHE.name, "")
        // An empty string means nothing has been cached yet, so the method falls through to the
        // empty result.
        if (jsonStr.isNotEmpty()) {
            try {
                // The TypeToken keeps the FeedData element type, so Gson builds typed objects.
                return GsonUtils.fromJson<List<GameFeed.FeedData>>(
                    jsonStr,
                    object : TypeToken<List<GameFeed.FeedData>>() {}.type
                )
            } catch (e: Exception) {
                // Corrupt or incompatible JSON gives an empty list instead of an exception.
                return ArrayList()
            }

        }
        return ArrayList()
    }
}
