package com.lorrizo.buddy.uiLayer.core.utils.activity

import android.app.Activity
import android.os.Build
import kotlin.jvm.JvmStatic

object ActivityUtils {
    /**
     * 判断 Activity 是否 Destroy
     *
     * @param activity activity
     * @return `true`: yes<br></br>`false`: no
     */
    @JvmStatic
    fun isDestroy(activity: Activity): Boolean {
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        return activity.isFinishing
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed
    }
}
