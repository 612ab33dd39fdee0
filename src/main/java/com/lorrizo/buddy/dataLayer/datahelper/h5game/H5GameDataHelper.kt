/*
 * Stores the data string for each H5 game in one JSON map keyed by gameId, under the H5_GAME_DATA
 * tag's name. Each save reads the whole map, replaces one entry and writes the whole map back, so
 * each game keeps only its latest string. A read parses the same map and returns "" for an unknown
 * game or an unreadable cache.
 */
package com.lorrizo.buddy.dataLayer.datahelper.h5game

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MapUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

/**
 * 给h5游戏的数据做好缓存，按gameId保存
 */
object H5GameDataHelper {

    // 按gameId保存h5游戏数据（每个游戏只保存一条）
    fun saveH5GameData(gameId: Int, data: String) {
        val jsonStr =
            MMKV.defaultMMKV().decodeString(MMKVTag.H5_GAME_DATA.name, "")
        // LinkedHashMap keeps the stored entry order when the map is written back.
        val cacheCommentData: MutableMap<Int, String> = LinkedHashMap()
        // If the stored JSON cannot be parsed, the map starts empty, and the write below replaces
        // the stored value with only this game's entry.
        try {
            val gameData =
                GsonUtils.fromJson<Map<Int, String>>(jsonStr,
                    object : TypeToken<Map<Int, String>>() {}.type)
            if (!MapUtils.isEmpty(gameData)) {
                cacheCommentData.putAll(gameData)
            }
        } catch (e: Exception) {
        }

        // For example, with stored {1:"a",2:"b"}, calling saveH5GameData(2,"c") writes
        // {1:"a",2:"c"}.
        cacheCommentData[gameId] = data

        // The whole map is serialized on every save, so each write costs more as more games are
        // stored.
        MMKV.defaultMMKV()
            .encode(MMKVTag.H5_GAME_DATA.name, GsonUtils.toJson(cacheCommentData))
    }

    fun getH5GameData(gameId: Int): String {
        val jsonStr =
            MMKV.defaultMMKV().decodeString(MMKVTag.H5_GAME_DATA.name, "")
        val cacheCommentData: MutableMap<Int, String> = LinkedHashMap()
        try {
            val gameData =
                GsonUtils.fromJson<Map<Int, String>>(jsonStr,
                    object : TypeToken<Map<Int, String>>() {}.type)
            if (!MapUtils.isEmpty(gameData)) {
                cacheCommentData.putAll(gameData)
            }
        } catch (e: Exception) {
        }
        // An unknown gameId or a cache that fails to parse gives "".
        return cacheCommentData[gameId] ?: ""
    }

}
