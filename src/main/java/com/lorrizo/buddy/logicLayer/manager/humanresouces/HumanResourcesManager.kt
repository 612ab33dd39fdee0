/*
 * Reads a JSON object of string keys and string values that SPStaticUtils stores under
 * ALL_PNG_JSON_SP_TAG. getAllPngJsonMap takes the raw text from getAllPngJsonString and turns it
 * into a Map.
 */
package com.lorrizo.buddy.logicLayer.manager.humanresouces

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken

object HumanResourcesManager {

    //获取所有Png资源json的本地持久化key
    const val ALL_PNG_JSON_SP_TAG = "ALL_PNG_JSON_SP_TAG"


    /**
     * #### 获取所有Png资源json的本地持久化数据
     */
    fun getAllPngJsonString(): String {
        return SPStaticUtils.getString(ALL_PNG_JSON_SP_TAG, "")
    }

    /**
     * #### 生成所有Png资源json的本地Map
     */
    fun getAllPngJsonMap(): Map<String, String> {
        val rawData = getAllPngJsonString()
        return if (StringUtils.isEmpty(rawData)) {
            // 如果数据为空，返回一个空的 HashMap
            HashMap()
        } else {
            // The anonymous TypeToken keeps the generic Map<String, String> type at runtime, which
            // a plain class literal would lose to erasure.
            val typeToken = object : TypeToken<Map<String, String>>() {}.type
            GsonUtils.fromJson(rawData, typeToken)
        }

    }

}
