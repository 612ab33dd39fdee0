/*
 * Timer callback holding one YouthModeMapDetail. Each call runs timeControl with it and 0, but
 * only while the app is in the foreground.
 */
package com.lorrizo.buddy.feature.youthmode.view

import com.blankj.utilcode.util.AppUtils

internal

// 具体的回调实现类
class YouthModeMapDetailTimeCallback(private val detail: YouthModeMapDetail) : YouthModeTimeTaskManager.YouthModeTimeTaskCallback {
    override fun onCall() {
        if (AppUtils.isAppForeground()) {
            YouthModeTimeTaskManager.timeControl(detail, 0)
        }
    }

}
