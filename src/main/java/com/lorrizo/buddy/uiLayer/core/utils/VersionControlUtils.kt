/*
 * Keeps per-item version numbers in the default MMKV store, with each category saved as one JSON
 * map under its own MMKVTag key. Each save reads the stored JSON and decodes it, or starts an
 * empty map if nothing is stored. It then sets one entry and writes the whole map back. Each read
 * decodes the same key and looks up one entry, returning -1 when the entry is absent. Model-list,
 * comic-list and comic-content versions are keyed by Int ids and emoji versions by file name,
 * while the selfie map of Int to String is only read here.
 */
package com.lorrizo.buddy.uiLayer.core.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

object VersionControlUtils {
    fun restoreSelfieMap(): Map<Int, String> {
        // With the empty-string default, both a missing key and an empty stored value take the
        // empty branch; StringUtils.isEmpty also treats null as empty.
        val jsonStr: String? = MMKV.defaultMMKV().decodeString(MMKVTag.SELFIE_MAP.name, "")
        if (StringUtils.isEmpty(jsonStr)) {
            return HashMap()
        }

        // JSON object keys are strings, and Gson converts them back to Int keys through the
        // TypeToken, so {"7":"a"} becomes 7 -> "a".
        return GsonUtils.fromJson(
            jsonStr,
            object : TypeToken<Map<Int, String>>() {}.type
        )
    }

    @JvmStatic
    fun hasSelfieKey(key: Int): Boolean {
        // The whole stored map is decoded again on every call, because nothing is cached in this
        // object.
        return restoreSelfieMap().containsKey(key)
    }

    //版本控制
    //模型列表版本开关
    fun updateModelListVersion(id: Int, toUpdateVersion: Int) {
        val jsonStr: String? = MMKV.defaultMMKV().decodeString(MMKVTag.MODEL_LIST_MAP.name, "")
        val modelListMapType = object : TypeToken<Map<Int, Int>>() {}.type

        // If nothing is stored yet, saving starts from a fresh map, so the first call creates the
        // MODEL_LIST_MAP entry.
        var modelListMap: MutableMap<Int, Int>? = if (StringUtils.isEmpty(jsonStr)) {
            HashMap()
        } else {
            GsonUtils.fromJson<MutableMap<Int, Int>?>(
                jsonStr,
                modelListMapType
            )
        }

        // This replaces any earlier version for id and writes every other entry back unchanged, so
        // stored {"3":1} plus updateModelListVersion(4, 2) becomes {"3":1,"4":2}.
        modelListMap!![id] = toUpdateVersion

        MMKV.defaultMMKV()
            .encode(MMKVTag.MODEL_LIST_MAP.name, GsonUtils.toJson(modelListMap))
    }

    fun readModelListVersion(id: Int): Int {
        val jsonStr: String? = MMKV.defaultMMKV().decodeString(MMKVTag.MODEL_LIST_MAP.name, "")
        val modelVersionMap: Map<Int, Int> = if (StringUtils.isEmpty(jsonStr)) {
            HashMap()
        } else {
            // If the stored JSON can't be parsed, the map becomes empty, so the caller gets -1
            // instead of an exception.
            try {
                GsonUtils.fromJson<Map<Int, Int>>(
                    jsonStr,
                    object : TypeToken<Map<Int, Int>>() {}.type
                )
            } catch (e: Exception) {
                emptyMap()
            }
        }


        // A result of -1 means no version is recorded for this id; a stored -1 reads back the same
        // way.
        return modelVersionMap[id] ?: -1
    }


    //漫画列表版本开关
    fun saveComicVersion(id: Int, toUpdate: Int) {
        val jsonStr: String? = MMKV.defaultMMKV().decodeString(MMKVTag.COMIC_LIST_MAP.name, "")
        val comicVerionMapType = object : TypeToken<Map<Int, Int>>() {}.type
        var versionMap: MutableMap<Int, Int>? = if (StringUtils.isEmpty(jsonStr)) {
            HashMap()
        } else {
            GsonUtils.fromJson<MutableMap<Int, Int>?>(
                jsonStr,
                comicVerionMapType
            )
        }

        // Starting from empty storage, saveComicVersion(5, 3) stores {"5":3};
        // restoreComicVersion(5) then returns 3 and restoreComicVersion(6) returns -1.
        versionMap!![id] = toUpdate
        MMKV.defaultMMKV()
            .encode(MMKVTag.COMIC_LIST_MAP.name, GsonUtils.toJson(versionMap))
    }

    fun restoreComicVersion(id: Int): Int {
        // This reads the COMIC_LIST_MAP key that saveComicVersion writes.
        val jsonStr: String? = MMKV.defaultMMKV().decodeString(MMKVTag.COMIC_LIST_MAP.name, "")
        val versionMap: Map<Int, Int>? = if (StringUtils.isEmpty(jsonStr)) {
            HashMap()
        } else {
            GsonUtils.fromJson<Map<Int, Int>?>(
                jsonStr,
                object : TypeToken<Map<Int, Int>?>() {}.type
            )
        }

        return versionMap!![id] ?: -1
    }


    //漫画内容版本开关
    fun restoreContentVersion(id: Int): Int {
        // Content versions are kept under COMIC_CONTENT_VERSION, apart from the comic-list map, so
        // one id can hold a different version in each.
        val jsonStr: String? =
            MMKV.defaultMMKV().decodeString(MMKVTag.COMIC_CONTENT_VERSION.name, "")
        val versionMap: Map<Int, Int>? = if (StringUtils.isEmpty(jsonStr)) {
            HashMap()
        } else {
            GsonUtils.fromJson<Map<Int, Int>?>(
                jsonStr,
                object : TypeToken<Map<Int, Int>?>() {}.type
            )
        }

        return versionMap!![id] ?: -1
    }

    fun saveContentVersion(contentId: Int, toUpdate: Int) {
        val jsonStr: String? =
            MMKV.defaultMMKV().decodeString(MMKVTag.COMIC_CONTENT_VERSION.name, "")
        val contentIdVersionType = object : TypeToken<Map<Int, Int>?>() {}.type

        val versionMap: MutableMap<Int, Int>? = if (StringUtils.isEmpty(jsonStr)) {
            HashMap()
        } else {
            GsonUtils.fromJson<MutableMap<Int, Int>?>(
                jsonStr,
                contentIdVersionType
            )
        }

        // The map is keyed by content id; saving the same contentId again overwrites its previous
        // version.
        versionMap!![contentId] = toUpdate
        MMKV.defaultMMKV()
            .encode(MMKVTag.COMIC_CONTENT_VERSION.name, GsonUtils.toJson(versionMap))
    }


    //表情包列表版本开关
    fun saveEmojiVersion(fileName: String, toUpdate: Int) {
        val jsonStr: String? = MMKV.defaultMMKV().decodeString(MMKVTag.EMOJI_VERSION_MAP.name, "")


        val versionMap: MutableMap<String, Int>? = if (StringUtils.isEmpty(jsonStr)) {
            HashMap()
        } else {
            GsonUtils.fromJson<MutableMap<String, Int>?>(
                jsonStr,
                object : TypeToken<Map<String, Int>?>() {}.type
            )
        }


        // Keys here are strings, the form getEmojiKey produces, and they are stored as-is in the
        // JSON object.
        versionMap!![fileName] = toUpdate

        MMKV.defaultMMKV()
            .encode(MMKVTag.EMOJI_VERSION_MAP.name, GsonUtils.toJson(versionMap))
    }

    /**
     * The key an emoji's version is kept under: its zip name without the extension, as
     * saveEmojiVersion/restoreEmojiVersion use it (see ExpressManager.deleteExpressOldFiles).
     */
    @JvmStatic
    fun getEmojiKey(emoji: com.lorrizo.buddy.old.logicLayer.bean.Emoji.EmojiListBean): String {
        // A zipName of cats.zip gives the key cats.
        return com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(emoji.zipName)
    }

    fun restoreEmojiVersion(fileName: String): Int {
        val jsonStr: String? = MMKV.defaultMMKV().decodeString(MMKVTag.EMOJI_VERSION_MAP.name, "")

        val versionMap: Map<String, Int>? = if (StringUtils.isEmpty(jsonStr)) {
            HashMap()
        } else {
            GsonUtils.fromJson<Map<String, Int>?>(
                jsonStr,
                object : TypeToken<Map<String, Int>?>() {}.type
            )
        }

        // A file name with no saved version returns -1, the same value the other restore methods
        // use.
        return versionMap!![fileName] ?: -1
    }


}
