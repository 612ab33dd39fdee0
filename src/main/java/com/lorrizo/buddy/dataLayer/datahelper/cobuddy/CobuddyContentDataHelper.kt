/*
 * Persists two String-keyed maps as Gson JSON in the default MMKV instance: the content preloaded
 * for the next page and the entries whose state changed. Each save overwrites the whole stored
 * map. Each get parses the map back through a TypeToken so the generic value type survives.
 * cleanAllCache blanks both keys at once.
 */
package com.lorrizo.buddy.dataLayer.datahelper.cobuddy

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyChangeStateCacheBean
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRandomCacheBean
import com.tencent.mmkv.MMKV

/**
 * cobuddy 内容界面相关数据缓存帮助类
 */
object CobuddyContentDataHelper {
    private const val NEXT_PAGE_RANDOM_CACHE = "NEXT_PAGE_RANDOM_CACHE"
    private const val CHANGE_STATE_CACHE = "CHANGE_STATE_CACHE"

    //存储下一页时加载的cobuddy内容的缓存map
    @JvmStatic
    fun saveNextPageRandomCache(map: Map<String, CobuddyRandomCacheBean>) {
        // An empty map is not written, so saving an empty map keeps the previous contents; only
        // cleanAllCache removes them.
        if (!MapUtils.isEmpty(map)) {
            MMKV.defaultMMKV().encode(NEXT_PAGE_RANDOM_CACHE, GsonUtils.toJson(map))
        }

    }

    //获取下一页缓存的map
    @JvmStatic
    fun getNextPageRandomCache(): Map<String, CobuddyRandomCacheBean> {
        val string: String = MMKV.defaultMMKV().decodeString(NEXT_PAGE_RANDOM_CACHE, "")
        if (!StringUtils.isEmpty(string)) {
            return GsonUtils.fromJson(
                string,
                object : TypeToken<Map<String, CobuddyRandomCacheBean>>() {}.type
            )

        } else {
            // When nothing is stored, a new empty mutable map is returned, never null.
            return mutableMapOf<String, CobuddyRandomCacheBean>()
        }
    }

    //存储修改了状态的数据的状态
    @JvmStatic
    fun saveChangeStateCache(map: Map<String, CobuddyChangeStateCacheBean>) {
        if (!MapUtils.isEmpty(map)) {
            MMKV.defaultMMKV().encode(CHANGE_STATE_CACHE, GsonUtils.toJson(map))
        }
    }

    @JvmStatic
    fun getChangeStateCache(): Map<String, CobuddyChangeStateCacheBean> {
        val string: String = MMKV.defaultMMKV().decodeString(CHANGE_STATE_CACHE, "")
        if (!StringUtils.isEmpty(string)) {
            return GsonUtils.fromJson(
                string,
                object : TypeToken<Map<String, CobuddyChangeStateCacheBean>>() {}.type
            )
        } else {
            return mutableMapOf<String, CobuddyChangeStateCacheBean>()
        }

    }


    /**
     * 清理下次随机和状态map
     */
    @JvmStatic
    fun cleanAllCache() {
        // The getters read empty strings back as "nothing stored", so after this call both of them
        // return empty maps.
        MMKV.defaultMMKV().encode(NEXT_PAGE_RANDOM_CACHE, "")
        MMKV.defaultMMKV().encode(CHANGE_STATE_CACHE, "")

    }


}
