/*
 * Always logs the given debug string, and also shows it as a short toast, but only when
 * Constant.DEBUG is true and the string is not null.
 */
package com.lorrizo.buddy.old.logicLayer.manager.extra

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.util.toast.BudToastUtils

object MasterManager{

    @JvmStatic
    fun debugToast(debugInfo: String?) {
        LogUtils.d(debugInfo)
        if (Constant.DEBUG && debugInfo != null) {
            BudToastUtils.showShort(debugInfo)
        }
    }
}
