/*
 * Returns the installed app's version name, read through AppUtils, as the build version text;
 * @JvmStatic lets Java call it directly.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.buildutil

import com.blankj.utilcode.util.AppUtils

/**
 * 自定义构建构建版本号
 */
object BuildUtils {
    @JvmStatic
    fun getBuildFullVersionText(): String {
        return "${AppUtils.getAppVersionName()}"
    }
}
