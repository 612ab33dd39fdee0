/*
 * Caches comic lists in the default MMKV store, one JSON entry per (type, subType) pair, plus a
 * single ComicSeriesTagListBean under the TAG_LIST_TAG name. The list save and read build the same
 * key string, so both must use the same format. The reads here have no try/catch, so a Gson parse
 * error reaches the caller. @JvmStatic lets Java code call these as static methods.
 */
package com.lorrizo.buddy.dataLayer.datahelper.comic

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.ComicSeriesTagListBean
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

/**
 * 给漫画列表存缓存
 */

object ComicDataHelper {

    @JvmStatic
    fun getDataFromCache(type: Int, subType: Int): List<Caricature.CaricatureListBean> {
        // For example, type 2 and subType 5 give "comic_cache_2_5", matching the key built in
        // saveDataToCache.
        val key =  "comic_cache_" + type + "_"+subType
        val jsonStr = MMKV.defaultMMKV().decodeString(key, "")
        val list: List<Caricature.CaricatureListBean>
        // StringUtils.isEmpty treats null as empty, so a null decode also returns emptyList.
        if(!StringUtils.isEmpty(jsonStr)){
            // Malformed JSON makes this call throw, because nothing catches it here.
            list = GsonUtils.fromJson(
                jsonStr,
                object : TypeToken<List<Caricature.CaricatureListBean>>() {}.type
            )
        }else{
            list = emptyList()
        }
        return list
    }

    @JvmStatic
    fun saveDataToCache(type: Int, subType: Int, list: List<Caricature.CaricatureListBean>) {
        // Empty or null lists are not saved, so the older cached list for this key stays.
        if (!CollectionUtils.isEmpty(list)) {
            val key =  "comic_cache_" + type + "_"+subType
            MMKV.defaultMMKV().encode(key, GsonUtils.toJson(list))
        }
    }


    // 空实现，不清空任何缓存
    @JvmStatic
    fun cleanComicDataCache() {
    }


    /**
     * 保存漫画分类标签数据
     * @param comicSeriesTagListBean ComicSeriesTagListBean
     */
    @JvmStatic
    fun saveComicClassifyTagDataToCache(comicSeriesTagListBean: ComicSeriesTagListBean) {
        // The tag bean is written every time, replacing any earlier value.
        MMKV.defaultMMKV().encode(MMKVTag.TAG_LIST_TAG.name, GsonUtils.toJson(comicSeriesTagListBean))
    }

    /**
     * 从本地读取漫画分类标签数据
     * @return ComicSeriesTagListBean
     */
    @JvmStatic
    fun getComicClassifyTagDataFromCache(): ComicSeriesTagListBean {
        val jsonStr = MMKV.defaultMMKV().decodeString(MMKVTag.TAG_LIST_TAG.name, "")
        return if (!StringUtils.isEmpty(jsonStr)) {
            // This is a single object, not a generic list, so a plain Class is enough for Gson.
            GsonUtils.fromJson(jsonStr, ComicSeriesTagListBean::class.java)
        } else {
            // Callers get a non-null bean with an empty list before the first save.
            ComicSeriesTagListBean(emptyList())
        }
    }
}
