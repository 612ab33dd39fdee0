/*
 * Wipes locally stored user state in two forms. logoutClean clears render results, merge flags,
 * the database and a series of MMKV and SharedPreferences keys. resetImageClean clears render
 * results, merge flags and the stored people image, then sets has_image to 0. Each returns true
 * only when every step ran without an exception; a failure midway leaves earlier steps done, skips
 * later ones, and the exception is swallowed.
 */
package com.lorrizo.buddy.old.logicLayer.manager

import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object CleanDataManager {


    @JvmStatic
    //logout cleanup
    fun logoutClean(): Boolean {
        var flag = false
        try {
            cleanRenderResult()

            cleanBase()
            DatabaseUtils.cleanDatabase()

            // Keys are overwritten with empty strings or zero rather than removed, so later reads
            // get these values.
            MMKV.defaultMMKV().encode(MMKVTag.AT_DATAS.name, "")

            //clean device_ID
            SPStaticUtils.put("device_id", "")
            MMKV.defaultMMKV().encode(MMKVTag.BIO.name, "")
            MMKV.defaultMMKV().encode(MMKVTag.RONGYUN_TOKEN.name, "")
            MMKV.defaultMMKV().encode(MMKVTag.UNITY_GENDER.name, 0)
            MMKV.defaultMMKV().encode(MMKVTag.UNITY_NICK.name, "")
            SPStaticUtils.put(MMKVTag.UNITY_HEADURL.name, "")
            MMKV.defaultMMKV().encode(MMKVTag.PEOPLEIMAGE.name, "")
            flag = true
        } catch (e: Exception) {
        }
        return flag
    }

    /**
     * 重置形象清理
     */
    @JvmStatic
    fun resetImageClean(): Boolean {
        var flag = false
        try {
            cleanRenderResult()
            cleanBase()
            RealmHelper().deletePeopleImage()
            // The third argument true asks SPStaticUtils to commit synchronously instead of
            // applying in the background.
            SPStaticUtils.put("has_image", 0, true)
            flag = true
        } catch (e: Exception) {
        }
        return flag
    }

    /**
     * 清理渲染结果缓存
     */
    @JvmStatic
    fun cleanRenderResult() {
        val realmHelper = RealmHelper()
        realmHelper.deleteRenderResultRealmData()
    }

    private fun cleanBase() {
        CustomfaceManager.cleanAllStatus()
    }
}
