/*
 * Builds and returns a BudTranscationHeader that describes the current session. It holds the
 * token, platform, stored UID, app version, device model, SDK version name, a fixed environment
 * and a unique device id.
 */
package com.lorrizo.buddy.old.logicLayer.manager.header

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.uiLayer.view.budtranscation.bean.BudTranscationHeader

object Headermanager{

    @JvmStatic
    fun sendParameterToJs(): BudTranscationHeader {
        val mHeader=BudTranscationHeader()
        mHeader.setToken(Constant.token)
        mHeader.setPlatform("android")
        // The UID comes from the default SharedPreferences, and is an empty string if it was never
        // saved.
        val uid= SPStaticUtils.getString("UID", "")
        mHeader.setUID(uid)
        val appInfo = AppUtils.getAppVersionName()
        mHeader.setVersion(appInfo)
        val model = DeviceUtils.getModel()
        mHeader.setGeneration(model)
        val info = DeviceUtils.getSDKVersionName()
        mHeader.setAndroidSystem(info)
        // The environment is hard-coded to "prod".
        mHeader.setEnvironment("prod")
        val deviceId = DeviceUtils.getUniqueDeviceId()
            mHeader.setDeviceID(deviceId)
        return  mHeader
    }
}
