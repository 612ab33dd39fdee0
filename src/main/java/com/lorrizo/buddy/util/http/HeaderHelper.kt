/*
 * Builds the common HTTP request headers as one JSON object string. The private header getter
 * creates a new LinkedHashMap on every read, so the token, uid, app version and device values are
 * read fresh each time. The map keeps the order in which keys are added. headerMapJson serialises
 * that map with GsonUtils, and @JvmStatic lets Java code call its getter statically.
 */
package com.lorrizo.buddy.util.http

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.data.DataManager
import com.lorrizo.buddy.logicLayer.bean.http.HeaderNames
import com.lorrizo.buddy.uiLayer.core.utils.Constant

import java.util.LinkedHashMap

object HeaderHelper {

    private val header: Map<String, String>
        get() {
            // LinkedHashMap keeps insertion order, so the JSON fields appear in the order listed
            // below.
            val map = LinkedHashMap<String, String>()
            map[HeaderNames.TOKEN.headerName] = Constant.token
            map[HeaderNames.PLATFORM.headerName] = "android"
            map[HeaderNames.UID.headerName] = DataManager.getUid()
            map[HeaderNames.VERSION.headerName] = AppUtils.getAppVersionName()
            map[HeaderNames.GENERATION.headerName] = DeviceUtils.getModel()
            map[HeaderNames.ANDROID_SYSTEM.headerName] = DeviceUtils.getSDKVersionName()
            // The environment value is fixed and never comes from a build setting.
            map[HeaderNames.ENVIRONMENT.headerName] = "prod"
            map[HeaderNames.DEVICE_ID.headerName] = DeviceUtils.getUniqueDeviceId()
            map[HeaderNames.DEVICE_BRAND.headerName] = DeviceUtils.getManufacturer()
            return map
        }

    @JvmStatic
    val headerMapJson: String
        get() = GsonUtils.toJson(header)
}
