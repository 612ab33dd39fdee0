/*
 * Removes every '#' from a color string, so "#FF00AA" becomes "FF00AA".
 */
package com.lorrizo.buddy.logicLayer.manager.main

import kotlin.jvm.JvmStatic

object HandleColorManager {


    @JvmStatic
    fun handleColor(originColorString:String):String{
        return originColorString.replace("#", "")
    }

}
