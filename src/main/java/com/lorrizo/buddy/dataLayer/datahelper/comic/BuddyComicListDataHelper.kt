/*
 * Caches two lists as Gson JSON in the default MMKV store: model show infos under the
 * MODEL_LIST_CACHE tag's name and play list beans under the TOP_LIST_CACHE tag's name. Each create
 * method skips empty input, so the last non-empty list stays cached. Each read method returns a
 * fresh empty ArrayList when nothing is stored or parsing fails. Reading before any create
 * therefore gives an empty list, not null.
 */
package com.lorrizo.buddy.dataLayer.datahelper.comic

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.PlayList
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object BuddyComicListDataHelper {

    /**
     * 创建Bud的状态信息缓存
     * @param modelInfos List<ModelList.ModelShowInfo>
     */
    fun createBudModelData(modelInfos: List<ModelList.ModelShowInfo>) {
        // CollectionUtils.isEmpty also treats null as empty, so the cached value is left as it was
        // rather than cleared.
        if (!CollectionUtils.isEmpty(modelInfos)) {
            // Serialization or storage errors are swallowed, and the previous cache stays.
            try {
                val jsonStr = GsonUtils.toJson(modelInfos)
                MMKV.defaultMMKV().encode(MMKVTag.MODEL_LIST_CACHE.name, jsonStr)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * 读取bud的状态数据
     * @return List<ModelList.ModelShowInfo>
     */
    fun readBudModelData(): List<ModelList.ModelShowInfo> {
        // A missing key gives the "" default, and the elvis maps a null return to "", so jsonStr
        // is never null.
        val jsonStr: String =
            MMKV.defaultMMKV().decodeString(MMKVTag.MODEL_LIST_CACHE.name, "") ?: ""
        if (!StringUtils.isEmpty(jsonStr)) {
            return try {
                // The TypeToken keeps the element type at runtime, so Gson builds ModelShowInfo
                // objects rather than generic maps.
                GsonUtils.fromJson<List<ModelList.ModelShowInfo>>(
                    jsonStr,
                    object : TypeToken<List<ModelList.ModelShowInfo>>() {}.type
                )
            } catch (e: Exception) {
                // Malformed or incompatible JSON yields an empty list instead of an exception.
                ArrayList()
            }
        }
        return ArrayList()
    }


    /**
     * 创建排行榜缓存
     * @param modelInfos List<PlayList.PlayListBean>
     */
    fun createTopListData(modelInfos: List<PlayList.PlayListBean>) {
        // Same rule as the model cache: an empty or null list never replaces the stored top list.
        if (!CollectionUtils.isEmpty(modelInfos)) {
            try {
                val jsonStr = GsonUtils.toJson(modelInfos)
                MMKV.defaultMMKV().encode(MMKVTag.TOP_LIST_CACHE.name, jsonStr)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * 读取排行榜数据
     * @return List<PlayList.PlayListBean>
     */
    fun readTopListData(): List<PlayList.PlayListBean> {
        val jsonStr: String =
            MMKV.defaultMMKV().decodeString(MMKVTag.TOP_LIST_CACHE.name, "") ?: ""
        if (!StringUtils.isEmpty(jsonStr)) {
            // Parse failures here also fall back to an empty list, so callers never see an
            // exception from a bad cache.
            return try {
                GsonUtils.fromJson<List<PlayList.PlayListBean>>(
                    jsonStr,
                    object : TypeToken<List<PlayList.PlayListBean>>() {}.type
                )
            } catch (e: Exception) {
                ArrayList()
            }
        }
        return ArrayList()
    }

}
