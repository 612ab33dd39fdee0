/*
 * Reads and writes the user's personal image as JSON in the default MMKV store under the
 * PERSONAL_IMAGE_DATA_TAG key. Reads use MMKV first. If MMKV is empty, they fall back to the
 * "image_json" SharedPreferences value and copy it into MMKV. If both are empty, they parse the
 * bundled default picked by Constant.isGirl(). Writes always go to MMKV only.
 */
package com.lorrizo.buddy.dataLayer.datahelper.personalimage

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

object PersonalImageDataHelper {
    /**
     *1、如果mmkv 不为空，用mmkv
     *2、如果SP有，用SP，并同步到mmkv
     *3、如果都没有用默认
     */
    @JvmStatic
    fun getImageJson(): ImageJson {
        val defaultMMKV = MMKV.defaultMMKV()

        var jsonValueSP: String? = SPStaticUtils.getString("image_json")
        var jsonValue = defaultMMKV.decodeString(MMKVTag.PERSONAL_IMAGE_DATA_TAG.name, "")
        // The copy runs only while MMKV is empty and leaves the SharedPreferences value in place,
        // so after one read any later change to that value is never seen here.
        if (StringUtils.isEmpty(jsonValue) && !StringUtils.isEmpty(jsonValueSP)) {
            defaultMMKV.encode(MMKVTag.PERSONAL_IMAGE_DATA_TAG.name, jsonValueSP)
            jsonValue = jsonValueSP
        }

        if (!StringUtils.isEmpty(jsonValue)) {
            return GsonUtils.fromJson(jsonValue, ImageJson::class.java)
        } else {
            return GsonUtils.fromJson(
                ResourceUtils.getDefaultImage(Constant.isGirl()),
                ImageJson::class.java
            )
        }
    }

    @JvmStatic
    fun updateImageJson(imageJson: ImageJson?) {
        val defaultMMKV = MMKV.defaultMMKV()
        if (imageJson == null) {
            // A null argument stores the default image after a parse-and-serialize round trip, so
            // MMKV holds Gson's re-serialized form rather than the raw resource text.
            defaultMMKV.encode(
                MMKVTag.PERSONAL_IMAGE_DATA_TAG.name,
                GsonUtils.toJson(
                    GsonUtils.fromJson(
                        ResourceUtils.getDefaultImage(Constant.isGirl()),
                        ImageJson::class.java
                    )
                )
            )
        } else {
            defaultMMKV.encode(MMKVTag.PERSONAL_IMAGE_DATA_TAG.name, GsonUtils.toJson(imageJson))
        }

    }
}
