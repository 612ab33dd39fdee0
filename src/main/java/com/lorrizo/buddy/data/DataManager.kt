/*
 * Keeps the user id and the PeopleImage profile in local storage. getUid reads the SP-stored "UID"
 * value first and falls back to the newest token in the Realm database. PeopleImage is stored as
 * Gson JSON in the default MMKV instance under the PEOPLEIMAGE tag name, and getHeadIconUrl reads
 * it back through getPeopleImage.
 */
package com.lorrizo.buddy.data

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

object DataManager {
    /**
     * 通过存储的sp方式获取UID，sp中没有时从数据库的最后一个token中查询
     */
    @JvmStatic
    fun getUid(): String {
        var uid: String = SPStaticUtils.getString("UID", "")
        // An empty string means no id was stored, so only then is a RealmHelper opened; it is
        // closed right after the read, and if lastToken is null the uid stays empty.
        if (uid.isEmpty()) {
            val rh = RealmHelper()
            uid = rh.lastToken?.userId ?: ""
            rh.close()
        }
        return uid
    }

    /**
     *更新PeopleImage
     */

    @JvmStatic
    fun updatePeopleImage(peopleImage: PeopleImage?) {
        // A null image is ignored, so the JSON cached earlier stays as it was.
        if (peopleImage == null) return
        try {
            val json =
                GsonUtils.toJson(peopleImage)
            MMKV.defaultMMKV().encode(MMKVTag.PEOPLEIMAGE.name, json)
        } catch (e: Exception) {
        }
    }

    /**
     *获取PeopleImage
     */

    fun getPeopleImage(): PeopleImage? {
        var peopleImage: PeopleImage? = null
        try {
            val peopleImageString = MMKV.defaultMMKV().decodeString(MMKVTag.PEOPLEIMAGE.name, "")
            // An empty string is the default when nothing was saved; in that case, or if encoding
            // or parsing throws, the method returns null.
            if (peopleImageString.isNotEmpty()) {
                peopleImage =
                    GsonUtils.fromJson(
                        peopleImageString, PeopleImage::class.java
                    )
            }
        } catch (e: Exception) {
        }
        return peopleImage
    }

    @JvmStatic
    fun getHeadIconUrl(): String {
        // Any null along the chain (no cached image, no officialInfo or no headIconUrl) yields an
        // empty string.
        return getPeopleImage()?.officialInfo?.headIconUrl ?: ""
    }
}
