/*
 * Keeps wardrobe state in the default MMKV instance. Three beans (the wardrobe data, a red-point
 * bean and a category red-point bean) are stored as Gson JSON, each under its own MMKVTag, and the
 * modeling tab red point is stored as a plain Boolean. Each getter and update pair shares one tag,
 * so an update fully replaces what the matching getter reads later. Getters are marked for the
 * main thread and updates for any thread.
 */
package com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe.bean.WardrobeCategoryRedpointDatabean
import com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe.bean.WardrobeDataBean
import com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe.bean.WardrobeRedPointDataBean
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object WardrobeDataHelper {

    @JvmStatic
    @MainThread
    fun getWardrobeDataBean(): WardrobeDataBean {
        val source = MMKV.defaultMMKV().decodeString(MMKVTag.WARDROBE_DATA_TAG.name, "")
        // Missing data and a parse exception both return a fresh WardrobeDataBean.
        if (!StringUtils.isEmpty(source)) {
            return try {
                GsonUtils.fromJson(source, WardrobeDataBean::class.java)
            } catch (e: Exception) {
                WardrobeDataBean()
            }
        }
        return WardrobeDataBean()
    }

    @JvmStatic
    @AnyThread
    fun updateWardrobeDataBean(wardrobeDataBean: WardrobeDataBean) {
        // The whole bean is serialized, so it replaces every stored field, not only the ones that
        // changed.
        MMKV.defaultMMKV().encode(MMKVTag.WARDROBE_DATA_TAG.name, GsonUtils.toJson(wardrobeDataBean))
    }

    @JvmStatic
    @MainThread
    fun getWardrobeRedpoint(): WardrobeRedPointDataBean {
        val source = MMKV.defaultMMKV().decodeString(MMKVTag.WARDROBE_REDPOINT_TAG.name, "")
        // A missing or empty entry returns a fresh WardrobeRedPointDataBean.
        if (!StringUtils.isEmpty(source)) {
            return GsonUtils.fromJson(source, WardrobeRedPointDataBean::class.java)
        }
        return WardrobeRedPointDataBean()
    }

    @JvmStatic
    @AnyThread
    fun updateWardrobeRedpoint(wardrobeRedPointDataBean: WardrobeRedPointDataBean) {
        // The whole bean is stored, so a bean built without the earlier fields replaces them.
        MMKV.defaultMMKV().encode(MMKVTag.WARDROBE_REDPOINT_TAG.name, GsonUtils.toJson(wardrobeRedPointDataBean))

    }

    @JvmStatic
    @MainThread
    fun getWardrobeCategoryRedpoint(): WardrobeCategoryRedpointDatabean {
        val source = MMKV.defaultMMKV().decodeString(MMKVTag.WARDROBE_CATEGORY_REDPOINT_TAG.name, "")
        // Missing category red-point data returns a default bean.
        if (!StringUtils.isEmpty(source)) {
            return GsonUtils.fromJson(source, WardrobeCategoryRedpointDatabean::class.java)
        }
        return WardrobeCategoryRedpointDatabean()
    }

    @JvmStatic
    @AnyThread
    fun updateWardrobeCategoryRedpoint(wardrobeCategoryRedpointDatabean: WardrobeCategoryRedpointDatabean) {
        // Like the other updates, this overwrites the complete JSON under its tag.
        MMKV.defaultMMKV().encode(MMKVTag.WARDROBE_CATEGORY_REDPOINT_TAG.name, GsonUtils.toJson(wardrobeCategoryRedpointDatabean))
    }


    @JvmStatic
    @MainThread
    fun getModelingTabRedpoint() :Boolean{
        // Returns false until updateModelingTabRedpoint has stored a value.
        return MMKV.defaultMMKV().decodeBool(MMKVTag.MODELING_MAINPAGEREDPOINT.name,false)
    }

    @JvmStatic
    @AnyThread
    fun updateModelingTabRedpoint(modelingRedpointData: Boolean = false){
        // Calling with no argument stores false, which reads back the same as never having set it.
        MMKV.defaultMMKV().encode(MMKVTag.MODELING_MAINPAGEREDPOINT.name,modelingRedpointData)
    }

}
