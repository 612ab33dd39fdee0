/*
 * Tracks a per-section flag by storing one MergeAtlas as JSON in SharedPreferences under a single
 * key. needMergeAtlas and saveMergeAtlasStatus both read and decode the whole object; saving sets
 * one flag and writes the object back, and cleanAllStatus restores the serialized default.
 * getNavigateTo turns a screen position into one of the section names these methods accept.
 */
package com.lorrizo.buddy.old.logicLayer.manager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.old.logicLayer.bean.MergeAtlas

/**
 * 用于记录合集操作
 */
object CustomfaceManager {

    //合集name
    private val mergeName = "merge_boolean"

    /**
     * Built once when the object initializes, this JSON of a fresh MergeAtlas is both the fallback
     * when nothing is stored and what cleanAllStatus writes.
     */
    @JvmStatic
    val defaultValue: String = GsonUtils.toJson(MergeAtlas())

    /**
     * 是否需要合集
     */
    @JvmStatic
    fun needMergeAtlas(navigation: String): Boolean {
        val json = SPStaticUtils.getString(mergeName, defaultValue)
        val mergeAtlas = GsonUtils.fromJson(json, MergeAtlas::class.java)

        // Known names return the stored flag; any other name returns true without consulting the
        // object, e.g. "eye" gives true.
        return when (navigation) {
            "hair" -> mergeAtlas.hair

            "face" -> mergeAtlas.face

            "show" -> mergeAtlas.clothes

            "shoes" -> mergeAtlas.shoes

            "deco" -> mergeAtlas.components

            else -> true
        }

    }

    /**
     * 记录合集状态
     */
    @JvmStatic
    fun saveMergeAtlasStatus(navigation: String) {
        val json = SPStaticUtils.getString(mergeName, defaultValue)
        val mergeAtlas = GsonUtils.fromJson(json, MergeAtlas::class.java)
        // An unknown name changes no flag, yet the JSON is still written back unchanged.
        when (navigation) {
            "hair" -> mergeAtlas.hair = true

            "face" -> mergeAtlas.face = true

            "show" -> mergeAtlas.clothes = true

            "shoes" -> mergeAtlas.shoes = true

            "deco" -> mergeAtlas.components = true
        }

        SPStaticUtils.put(mergeName, GsonUtils.toJson(mergeAtlas))
    }

    @JvmStatic
    fun cleanAllStatus() {
        SPStaticUtils.put(mergeName, defaultValue)
    }

    @JvmStatic
    fun getNavigateTo(screenPostion: Int): String {
        var navigation = "deco"
        // The else branch means the initial "deco" is always replaced; e.g. 3 gives face, 2 gives
        // deco, and 0 or 8 give hair.
        when (screenPostion) {
            1, 3, 5 -> navigation = "face"
            2, 6 -> navigation = "deco"
            4 -> navigation = "show"
            7 -> navigation = "shoes"
            else -> navigation = "hair"
        }
        return navigation
    }
}
