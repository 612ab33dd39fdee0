/*
 * Keeps wardrobe state in the default MMKV store, with one key per piece. The slot values,
 * per-slot red points and per-category red points are each a single JSON bean, and the
 * modeling-tab red point is a raw boolean. Each getter returns a freshly built bean, with empty
 * strings or zeros, when its key holds an empty string. Each update overwrites the whole entry, so
 * callers must get the bean, change fields and pass the complete bean back, or untouched fields
 * are lost.
 */
package com.lorrizo.buddy.dataLayer.datahelper.wardrobe

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean.WardrobeCategoryRedpointDatabean
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean.WardrobeDataBean
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean.WardrobeRedPointDataBean
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

object WardrobeDataHelper {
    @JvmStatic
    fun getWardrobeDataBean(): WardrobeDataBean {
        val defaultMMKV = MMKV.defaultMMKV()
        var jsonValue = defaultMMKV.decodeString(MMKVTag.WARDROBE_DATA_TAG.name, "")
        if (!StringUtils.isEmpty(jsonValue)) {
            // Only this getter catches parse errors: corrupt stored JSON yields an empty bean
            // while the stored text stays untouched until the next update.
            try {
                return GsonUtils.fromJson(jsonValue, WardrobeDataBean::class.java)
            } catch (e: Exception) {
                return WardrobeDataBean()
            }
        } else {
            return WardrobeDataBean()
        }
    }

    @JvmStatic
    fun updateWardrobeDataBean(wardrobeDataBean: WardrobeDataBean) {
        MMKV.defaultMMKV().encode(MMKVTag.WARDROBE_DATA_TAG.name, GsonUtils.toJson(wardrobeDataBean))
    }

    @JvmStatic
    fun getWardrobeRedpoint(): WardrobeRedPointDataBean {
        val defaultMMKV = MMKV.defaultMMKV()
        var jsonValue = defaultMMKV.decodeString(MMKVTag.WARDROBE_REDPOINT_TAG.name, "")
        if (!StringUtils.isEmpty(jsonValue)) {
            // Unlike getWardrobeDataBean there is no try/catch here, so a parse exception from
            // stored JSON reaches the caller.
            return GsonUtils.fromJson(jsonValue, WardrobeRedPointDataBean::class.java)
        } else {
            //默认全部不显示小红点
            return WardrobeRedPointDataBean()
        }
    }

    @JvmStatic
    fun updateWardrobeRedpoint(wardrobeRedPointDataBean: WardrobeRedPointDataBean) {
        MMKV.defaultMMKV()
            .encode(MMKVTag.WARDROBE_REDPOINT_TAG.name, GsonUtils.toJson(wardrobeRedPointDataBean))
    }


    /**
     * 获取分类衣柜的红点
     */
    @JvmStatic
    fun getWardrobeCategoryRedpoint(): WardrobeCategoryRedpointDatabean {
        val defaultMMKV = MMKV.defaultMMKV()
        var jsonValue = defaultMMKV.decodeString(MMKVTag.WARDROBE_CATEGORY_REDPOINT_TAG.name, "")
        if (!StringUtils.isEmpty(jsonValue)) {
            // This parse is not wrapped in try/catch either; any field missing from the stored
            // JSON keeps its 0 initializer.
            return GsonUtils.fromJson(jsonValue, WardrobeCategoryRedpointDatabean::class.java)
        } else {
            //默认全部不显示小红点
            return WardrobeCategoryRedpointDatabean()
        }
    }


    /**
     * 更新分类红点
     */
    @JvmStatic
    fun updateWardrobeCategoryRedpoint(wardrobeCategoryRedpointDatabean: WardrobeCategoryRedpointDatabean) {
        MMKV.defaultMMKV()
            .encode(MMKVTag.WARDROBE_CATEGORY_REDPOINT_TAG.name, GsonUtils.toJson(wardrobeCategoryRedpointDatabean))
    }

    @JvmStatic
    fun getModelingTabRedpoint(): Boolean {
        // Stored as a native MMKV boolean rather than JSON, and an absent key reads as false.
        return MMKV.defaultMMKV().decodeBool(MMKVTag.MODELING_MAINPAGEREDPOINT.name, false)

    }

    @JvmStatic
    fun updateModelingTabRedpoint(modelingRedpointData: Boolean = false) {
        MMKV.defaultMMKV().encode(MMKVTag.MODELING_MAINPAGEREDPOINT.name, modelingRedpointData)
    }

}
