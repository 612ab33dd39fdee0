package com.lorrizo.buddy.logicLayer.manager.extra

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.uiLayer.core.utils.Constant

object MasterManager {
    /**
     * Logs the info and, in debug builds, also shows it as a short toast.
     */
    @JvmStatic
    fun debugToast(debugInfo: String?) {
        // Logging runs in every build and even for null input; only the toast depends on
        // Constant.DEBUG and a non-null value.
        LogUtils.d(debugInfo)
        if (Constant.DEBUG) {
            if (debugInfo != null) {
                ToastUtils.showShort(debugInfo)
            }
        }
    }

}
