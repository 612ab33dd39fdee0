/*
 * Reports whether the device model string equals exactly "MI6X".
 */
package com.lorrizo.buddy.base

import com.blankj.utilcode.util.DeviceUtils

object MiUtils {

    fun isMi6X(): Boolean = DeviceUtils.getModel() == "MI6X"

}
