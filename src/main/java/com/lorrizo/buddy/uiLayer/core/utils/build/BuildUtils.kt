/*
 * Builds a version label from the app's versionName.
 */
package com.lorrizo.buddy.uiLayer.core.utils.build

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils

object BuildUtils {


    /**
     * 获取build 版本 + versionName
     */
    @JvmStatic
    fun getBuildFullVersionText(): String {
        // Both isEmpty("") checks are true, so both add nothing: versionName "2.3.1" yields
        // "2.3.1-release".
        return (AppUtils.getAppVersionName()
                + (if (StringUtils.isEmpty("")) "" else "-")
                + "-release"
                + (if (StringUtils.isEmpty("")) "" else "-"))
    }


}
