/*
 * Saves a list of UgcMapInfoData as one JSON string in the default MMKV store and reads it back,
 * using the RECOMMAND_CACHE tag name as the shared key. Errors on either side are swallowed, so a
 * missing or unparsable value reads back as an empty mutable list.
 */
package com.lorrizo.buddy.base

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object CacheManager {


    /**
     * 创建推荐列表缓存
     */
    fun createUgcRecommandCache(mapinfoDatas: List<UgcMapInfoData>) {
        // An empty list is never written, so whatever list was cached before stays and is what the
        // next read returns.
        if (!CollectionUtils.isEmpty(mapinfoDatas)) {
            try {
                val json = GsonUtils.toJson(mapinfoDatas)
                MMKV.defaultMMKV().encode(MMKVTag.RECOMMAND_CACHE.name, json)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 读取推荐列表缓存
     */
    fun readUgcRecommandCache(): List<UgcMapInfoData> {
        val mmkvValue = MMKV.defaultMMKV().decodeString(MMKVTag.RECOMMAND_CACHE.name, "")
        // Covers both a missing key, which decodes to the default "", and a stored empty string.
        if (!StringUtils.isEmpty(mmkvValue)) {
            return try {
                GsonUtils.fromJson(mmkvValue, object : TypeToken<List<UgcMapInfoData>>() {}.type)
            } catch (_: Exception) {
                mutableListOf()
            }
        } else {
            return mutableListOf()
        }
    }
}
