/*
 * Stores one merge flag per navigation tab as a MergeAtlas serialized to JSON under the
 * "merge_boolean" preference key. Each read or write parses the whole JSON, touches one field and,
 * when saving, writes it all back. cleanAllStatus resets it to the JSON of a fresh MergeAtlas.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.logicLayer.bean.MergeAtlas

object CustomfaceManager {
    @JvmStatic
    val defaultValue: String = GsonUtils.toJson(MergeAtlas())

    /**
     * 根据当前导航栏的状态,返回是否需要合图
     */
    @JvmStatic
    fun needMergeAtlas(navigation: String): Boolean{
        val mergeAtlas = GsonUtils.fromJson<MergeAtlas>(SPStaticUtils.getString("merge_boolean",defaultValue),MergeAtlas::class.java)
        var needMerge = true
        // Returns the stored flag itself; "show" maps to clothes, "deco" to components, and any
        // other navigation yields true.
        needMerge = when(navigation){
            "hair" -> mergeAtlas.hair
            "face" -> mergeAtlas.face
            "show" -> mergeAtlas.clothes
            "shoes" -> mergeAtlas.shoes
            "deco" -> mergeAtlas.components
            else -> true
        }
        return needMerge
    }

    /**
     * 保存当前已合图的模块
     */
    @JvmStatic
    fun saveMergeAtlasStatus(navigation: String){
        val mergeAtlas = GsonUtils.fromJson<MergeAtlas>(SPStaticUtils.getString("merge_boolean",defaultValue),MergeAtlas::class.java)
        // An unrecognised navigation leaves every flag as read, so the same JSON is written back.
        when(navigation){
            "hair" -> mergeAtlas.hair = true
            "face" -> mergeAtlas.face = true
            "show" -> mergeAtlas.clothes = true
            "shoes" -> mergeAtlas.shoes = true
            "deco" -> mergeAtlas.components = true
        }
        SPStaticUtils.put("merge_boolean",GsonUtils.toJson(mergeAtlas))
    }

    /**
     * 清空合图状态
     */
    @JvmStatic
    fun cleanAllStatus(){
        SPStaticUtils.put("merge_boolean",defaultValue)
    }

    /**
     * 根据传过来的插屏id返回对应的导航栏
     */
    @JvmStatic
    fun getNavigateTo(screenPostion: Int): String{
        // For example 3 maps to "face", 6 to "deco", and 0, 8 or any other unlisted value to
        // "hair".
        return when(screenPostion){
            //脸
            1, 3, 5 -> "face"
            //装饰
            2, 6 -> "deco"
            //身
            4 -> "show"
            //鞋
            7 -> "shoes"
            //发
            else -> "hair"
        }
    }

}
