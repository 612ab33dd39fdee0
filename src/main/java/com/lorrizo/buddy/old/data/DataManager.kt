/*
 * Reads and writes small per-user values. The UID comes from SPStaticUtils preferences, with the
 * last token in RealmHelper as a fallback. PeopleImage is kept in the default MMKV instance as
 * Gson JSON under the PEOPLEIMAGE tag, and getHeadIconUrl reads it through getPeopleImage, so it
 * sees what updatePeopleImage last wrote.
 */
package com.lorrizo.buddy.old.data

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object DataManager {
    
    /**
     * Get current user's UID, falling back to the last stored token
     */
    @JvmStatic
    fun getUid(): String {
        var uid = SPStaticUtils.getString("UID", "")
        // A RealmHelper is opened only when preferences hold no UID, and it is closed right after
        // the lookup; if there is no token either, the empty string is returned.
        if (uid.isEmpty()) {
            val realmHelper = RealmHelper()
            uid = realmHelper.getLastToken()?.userId ?: ""
            realmHelper.close()
        }
        return uid
    }
    
    /**
     * Update character image information
     */
    @JvmStatic
    fun updatePeopleImage(peopleImage: PeopleImage?) {
        try {
            // A null argument leaves the stored value as it is rather than clearing it;
            // serialization or write exceptions are caught and dropped.
            if (peopleImage != null) {
                val json = GsonUtils.toJson(peopleImage)
                MMKV.defaultMMKV().encode(MMKVTag.PEOPLEIMAGE.name, json)
            }
        } catch (e: Exception) {
        }
    }
    
    /**
     * Get character image information
     */
    fun getPeopleImage(): PeopleImage? {
        try {
            val peopleImageString = MMKV.defaultMMKV().decodeString(MMKVTag.PEOPLEIMAGE.name, "")
            // An empty entry and a parse exception both give null, which getHeadIconUrl turns into
            // an empty string.
            if (peopleImageString.isNullOrEmpty()) {
                return null
            }
            return GsonUtils.fromJson(peopleImageString, PeopleImage::class.java)
        } catch (e: Exception) {
            return null
        }
    }
    
    /**
     * Get avatar URL
     */
    @JvmStatic
    fun getHeadIconUrl(): String {
        val peopleImage = getPeopleImage()
        return peopleImage?.officialInfo?.headIconUrl ?: ""
    }
}
