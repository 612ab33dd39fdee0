/*
 * Keeps one list of CaricatureListBean items in the default MMKV store as a single JSON string
 * under one tag key. Adding an item reads the whole list, appends the item if no equal item is
 * there, and writes the whole list back. The membership check decodes the full list again on every
 * call.
 */
package com.lorrizo.buddy.logicLayer.manager.cobuddy

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.old.logicLayer.bean.Caricature.CaricatureListBean
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyCacheTag
import com.tencent.mmkv.MMKV

/**
 * @Description 共赏漫画列表的本地缓存管理
 */
object CobuddyCacheManager {

    /**
     * 加入一项漫画
     */
    @JvmStatic
    fun addCobuddyComicListBean(caricatureListBean: CaricatureListBean){
        // toMutableList gives a list that can be appended to, since the parsed cache comes back as
        // a read-only List.
        val originList: MutableList<CaricatureListBean> = getCobuddyComicListBean().toMutableList()

        // Duplicates are judged by CaricatureListBean.equals. Re-adding an equal item leaves the
        // content unchanged, but the list is still encoded and written again.
        if(!originList.contains(caricatureListBean)){
            originList.add(caricatureListBean)
        }

        MMKV.defaultMMKV()
            .encode(CobuddyCacheTag.COBUDDY_COMIC_LIST_CACHE_TAG.tagName,GsonUtils.toJson(originList))
    }

    /**
     * 得到缓存中的数据
     */
    private fun getCobuddyComicListBean(): List<CaricatureListBean>{
        // A null string, for example before anything was ever stored, falls into the empty check
        // below.
        val comicListJson = MMKV.defaultMMKV().decodeString(CobuddyCacheTag.COBUDDY_COMIC_LIST_CACHE_TAG.tagName)

        if(StringUtils.isEmpty(comicListJson)){
            return emptyList()
        }

        // The anonymous TypeToken keeps the generic element type so Gson builds CaricatureListBean
        // objects rather than maps.
        return GsonUtils.fromJson(comicListJson,object : TypeToken<List<CaricatureListBean>>() {}.type)
    }

    /**
     * 缓存中是否包含该漫画
     */
    @JvmStatic
    fun isContainComicListBean(caricatureListBean: CaricatureListBean):Boolean{
        // Re-reads and re-parses the whole cached list from MMKV each time, so repeated checks
        // cost one full decode each.
        val list = getCobuddyComicListBean()
        return list.contains(caricatureListBean)
    }

}
