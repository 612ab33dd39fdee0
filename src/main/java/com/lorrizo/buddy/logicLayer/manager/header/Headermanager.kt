/*
 * Builds a new BudTranscationHeader for the JavaScript side on every call. It fills the header
 * from the stored token, the UID kept in SPStaticUtils, the app version name and device details
 * from DeviceUtils. Nothing is cached, so a changed token or UID shows up on the next call.
 */
package com.lorrizo.buddy.logicLayer.manager.header

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.view.budtranscation.bean.BudTranscationHeader

object Headermanager  {
    //发送给js的参数处理
    @JvmStatic
    fun sendParameterToJs(): BudTranscationHeader {
        val budTranscationHeader= BudTranscationHeader()
        budTranscationHeader.Token = Constant.token

        //传参数
        budTranscationHeader.Platform = "android"
        // A UID that was never stored comes back as an empty string, not null.
        budTranscationHeader.UID = SPStaticUtils.getString("UID", "")
        budTranscationHeader.Version = AppUtils.getAppVersionName()
        budTranscationHeader.Generation = DeviceUtils.getModel()//设备型号
        budTranscationHeader.AndroidSystem = DeviceUtils.getSDKVersionName()//android系统版本
        budTranscationHeader.environment="prod"
        budTranscationHeader.DeviceID = DeviceUtils.getUniqueDeviceId()
        return budTranscationHeader
    }
}
