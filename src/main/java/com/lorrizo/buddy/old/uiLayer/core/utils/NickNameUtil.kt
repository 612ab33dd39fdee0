/*
 * Trims surrounding whitespace from a nickname, returning empty input unchanged.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils

object NickNameUtil {

    @JvmStatic
    fun formatNickName(originname:String):String{
        return if(originname.isNotEmpty()) originname.trim() else originname
    }

}
