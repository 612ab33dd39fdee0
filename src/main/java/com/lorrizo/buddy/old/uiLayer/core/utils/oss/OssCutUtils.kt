/*
 * Appends a resize-fill query to an image URL so the served image matches the app screen width and
 * height.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.oss

import com.blankj.utilcode.util.ScreenUtils

object OssCutUtils {


    @JvmStatic
    fun ossCut(ossImageUrl: String):String {
        return ossImageUrl + "?x-oss-process=image/resize,m_fill,w_${ScreenUtils.getAppScreenWidth()},h_${ScreenUtils.getAppScreenHeight()}"
    }
}
