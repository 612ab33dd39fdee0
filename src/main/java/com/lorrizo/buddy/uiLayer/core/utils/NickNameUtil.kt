/*
 * Trims whitespace from both ends of a nickname, so "  Bo " becomes "Bo"; an empty input is
 * returned unchanged.
 */
package com.lorrizo.buddy.uiLayer.core.utils

object NickNameUtil {
    /**
     * 去除昵称首尾空白
     */
    @JvmStatic
    fun formatNickName(originname: String): String {
        var coverNickName: String? = originname
        if (originname.isNotEmpty()) {
            coverNickName = coverNickName?.trim();
        }
        return coverNickName ?: originname
    }
}
