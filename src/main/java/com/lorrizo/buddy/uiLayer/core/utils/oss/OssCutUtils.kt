/*
 * Appends an image resize query to an OSS image URL.
 */
package com.lorrizo.buddy.uiLayer.core.utils.oss

import com.blankj.utilcode.util.ScreenUtils

object OssCutUtils {

    /**
     * 对应的裁剪文件参数 以手机宽高进行裁剪
     */
    @JvmStatic
    fun ossCut(ossImageUrl:String):String{
        // On a 1080×2340 screen this appends "?x-oss-process=image/resize,m_fill,w_1080,h_2340".
        return ossImageUrl + "?x-oss-process=image/resize" +
                ",m_fill" +
                ",w_" + ScreenUtils.getAppScreenWidth() +
                ",h_" + ScreenUtils.getAppScreenHeight()
    }
}
