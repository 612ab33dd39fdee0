/*
 * Keeps integer-valued maps in the default MMKV instance, each stored as one JSON string under its
 * own MMKVTag name. Each save decodes the whole map, sets one entry and writes the whole map back.
 * Each restore decodes the map and returns the entry, or -1 when it is absent. A missing or empty
 * string counts as an empty map. Gson writes integer keys as JSON strings, and the TypeToken turns
 * them back into Int.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

/**
 * 各種高效控制(版本控制)工具
 */
object VersionControlUtils {

    //region 自拍建模資料
    /**
     * 獲取寫入的自己建模的資料
     */
    fun restoreSelfieMap(): Map<Int, String> {
        // decodeString returns the empty default for an absent key, and StringUtils.isEmpty also
        // covers null, so nothing stored yields an empty HashMap.
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.SELFIE_MAP.name, "")
        return if (StringUtils.isEmpty(json)) {
            HashMap()
        } else GsonUtils.fromJson(
            json,
            object : TypeToken<Map<Int, String>>() {}.type
        )
    }

    /**
     * 檢查重複上傳的資料
     */
    @JvmStatic
    fun hasSelfieKey(key: Int): Boolean {
        // This decodes the whole stored map on every call, then checks the key; @JvmStatic lets
        // Java callers skip INSTANCE.
        val map = restoreSelfieMap()
        return map.containsKey(key)
    }
    //endregion 自拍建模資料

    //region 模型表情列表
    fun updateModelListVersion(id: Int, version: Int) {
        // Example: with {"5":2} stored, updateModelListVersion(5, 3) rewrites it to {"5":3}, and
        // updateModelListVersion(7, 1) then adds "7":1 next to it.
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.MODEL_LIST_MAP.name, "")
        // 找開始存的資料
        val map: MutableMap<Int, Int> = if (!StringUtils.isEmpty(json)) {
            GsonUtils.fromJson(
                json,
                object : TypeToken<Map<Int, Int>>() {}.type
            )
        } else HashMap()
        // 更新資料
        map[id] = version

        // 保存新的資料
        MMKV.defaultMMKV()
            .encode(MMKVTag.MODEL_LIST_MAP.name, GsonUtils.toJson(map))

    }

    /**
     * 讀取資料
     */
    fun readModelListVersion(id: Int): Int {
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.MODEL_LIST_MAP.name, "")
        // 找開始存的資料
        val map: Map<Int, Int> = if (StringUtils.isEmpty(json)) {
            HashMap()
        } else try {
            GsonUtils.fromJson(
                json,
                object : TypeToken<Map<Int, Int>>() {}.type
            )
        } catch (e: Exception) {
            // Only this reader catches parse failures, so malformed JSON gives an empty map and a
            // result of -1.
            emptyMap()
        }
        // Example: with {"5":3} stored, id 5 returns 3 and id 6 returns -1, so -1 also means the
        // id was never saved.
        return map[id] ?: -1

    }
    //endregion 模型表情列表

    //region 漫畫列表

    fun saveComicVersion(id: Int, version: Int) {
        // This is the same read-modify-write as updateModelListVersion, but under COMIC_LIST_MAP.
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.COMIC_LIST_MAP.name, "")
        // 找開始存的資料
        val map: MutableMap<Int, Int> = if (!StringUtils.isEmpty(json)) {
            GsonUtils.fromJson(
                json,
                object : TypeToken<Map<Int, Int>>() {}.type
            )
        } else HashMap()
        // 更新資料
        map[id] = version

        // 保存新的資料
        MMKV.defaultMMKV()
            .encode(MMKVTag.COMIC_LIST_MAP.name, GsonUtils.toJson(map))
    }

    /**
     * 讀取資料
     */
    fun restoreComicVersion(id: Int): Int {
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.COMIC_LIST_MAP.name, "")
        // 找開始存的資料
        val map: Map<Int, Int> = if (StringUtils.isEmpty(json)) {
            HashMap()
        } else GsonUtils.fromJson(
            json,
            object : TypeToken<Map<Int, Int>>() {}.type
        )
        return map[id] ?: -1

    }
    //endregion 漫畫列表

    //region 漫畫內容

    fun restoreContentVersion(id: Int): Int {
        // COMIC_CONTENT_VERSION is kept apart from COMIC_LIST_MAP, so a list version and a content
        // version with the same id never collide.
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.COMIC_CONTENT_VERSION.name, "")
        // 找開始存的資料
        val map: Map<Int, Int> = if (StringUtils.isEmpty(json)) {
            HashMap()
        } else GsonUtils.fromJson(
            json,
            object : TypeToken<Map<Int, Int>>() {}.type
        )
        return map[id] ?: -1
    }

    fun saveContentVersion(id: Int, version: Int) {
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.COMIC_CONTENT_VERSION.name, "")
        // 找開始存的資料
        val map: MutableMap<Int, Int> = if (!StringUtils.isEmpty(json)) {
            GsonUtils.fromJson(
                json,
                object : TypeToken<Map<Int, Int>>() {}.type
            )
        } else HashMap()
        // 更新資料
        map[id] = version
        // 保存新的資料
        MMKV.defaultMMKV()
            .encode(MMKVTag.COMIC_CONTENT_VERSION.name, GsonUtils.toJson(map))
    }
    //endregion 漫畫內容

    fun saveEmojiVersion(name: String, version: Int) {
        // The keys are emoji names, so Gson keeps them as strings with no conversion; saving a
        // name again overwrites its version.
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.EMOJI_VERSION_MAP.name, "")
        // 找開始存的資料
        val map: MutableMap<String, Int> = if (!StringUtils.isEmpty(json)) {
            GsonUtils.fromJson(
                json,
                object : TypeToken<Map<String, Int>>() {}.type
            )
        } else HashMap()
        // 更新資料
        map[name] = version
        // 保存新的資料
        MMKV.defaultMMKV()
            .encode(MMKVTag.EMOJI_VERSION_MAP.name, GsonUtils.toJson(map))
    }

    //region emoji
    /**
     * @param name is emoji name
     * @return emoji version,if it is not contains,still return -1
     */
    fun restoreEmojiVersion(name: String): Int {
        val json = MMKV.defaultMMKV().decodeString(MMKVTag.EMOJI_VERSION_MAP.name, "")
        // 找開始存的資料
        val map: Map<String, Int> = if (StringUtils.isEmpty(json)) {
            HashMap()
        } else GsonUtils.fromJson(
            json,
            object : TypeToken<Map<String, Int>>() {}.type
        )
        return map[name] ?: -1
    }
    //endregion emoji

}
