/*
 * Shows short or long toasts through ToastUtils, skipping null or empty messages so no blank toast
 * appears.
 */
package com.lorrizo.buddy.old.util.toast

import com.blankj.utilcode.util.ToastUtils

object BudToastUtils {

    @JvmStatic
    fun showShort(msg: String?) {

        if (!msg.isNullOrEmpty()) {
            ToastUtils.showShort(msg)
        }
    }

    @JvmStatic
    fun showLong(msg: String?) {

        if (!msg.isNullOrEmpty()) {
            ToastUtils.showLong(msg)
        }
    }
}
