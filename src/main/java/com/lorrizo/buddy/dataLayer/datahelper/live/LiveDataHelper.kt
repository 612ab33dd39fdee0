/*
 * Caches two pieces of live-screen state in the default MMKV store as Gson JSON strings, each
 * under its own key. Each save replaces the earlier value for that key. Each read decodes the
 * stored string, and a missing or empty entry returns a fresh empty object or list instead of
 * failing.
 */
package com.lorrizo.buddy.dataLayer.datahelper.live

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.dataLayer.datahelper.live.bean.LiveCacheData
import com.lorrizo.buddy.uiLayer.view.live.items.LandRemoteResource
import com.tencent.mmkv.MMKV

object LiveDataHelper {
    private val LIVECACHA_DATA_SPTAG = "LIVECACHA_DATA_SPTAG"
    private val LIVECACHA_ISLAND_SPTAG = "LIVECACHA_ISLAND_DATA_SPTAG"

    @JvmStatic
    fun saveLiveData(liveCacheData: LiveCacheData) {
        MMKV.defaultMMKV().encode(LIVECACHA_DATA_SPTAG, GsonUtils.toJson(liveCacheData))
    }

    @JvmStatic
    fun getLiveData(): LiveCacheData {
        // A missing key falls back to an empty string, which leads to a default LiveCacheData with
        // every field empty.
        val string = MMKV.defaultMMKV().decodeString(LIVECACHA_DATA_SPTAG, "")
        if (!StringUtils.isEmpty(string)) {
            return GsonUtils.fromJson(string, LiveCacheData::class.java)
        }
        return LiveCacheData()
    }

    @JvmStatic
    fun saveBudIslandData(dataArray: ArrayList<LandRemoteResource>) {
        MMKV.defaultMMKV().encode(LIVECACHA_ISLAND_SPTAG, GsonUtils.toJson(dataArray))
    }

    @JvmStatic
    fun getBudIslandData(): ArrayList<LandRemoteResource> {
        val string = MMKV.defaultMMKV().decodeString(LIVECACHA_ISLAND_SPTAG, "")
        if (!StringUtils.isEmpty(string)) {
            // The TypeToken keeps the element type, so Gson builds LandRemoteResource items rather
            // than generic maps.
            val type = object : TypeToken<List<LandRemoteResource>>() {}.type
            return GsonUtils.fromJson(string, type)
        }
        return ArrayList<LandRemoteResource>()

    }
}
