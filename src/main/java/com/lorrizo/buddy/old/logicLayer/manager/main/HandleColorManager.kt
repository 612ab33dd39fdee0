/*
 * Removes every '#' from a chat bubble color string, so "#FF8800" becomes "FF8800".
 */
package com.lorrizo.buddy.old.logicLayer.manager.main

import kotlin.jvm.JvmStatic

/**
 * description : 处理颜色管理类
 */
object HandleColorManager {
    /**
     * 处理输入角色聊天气泡颜色
     */
    @JvmStatic
    fun handleColor(originColorString: String): String {
        return originColorString.replace("#", "")
    }
}
