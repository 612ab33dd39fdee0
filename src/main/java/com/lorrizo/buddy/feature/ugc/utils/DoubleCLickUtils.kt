/*
 * Limits clicks to one per second, tracked by view id and, for adapter items, also by position.
 * Both methods share the same last view, position and time, so a click checked by one affects the
 * next check by the other.
 */
package com.lorrizo.buddy.feature.ugc.utils

import android.view.View

object DoubleCLickUtils {
    private var lastClickTime: Long = 0
    private var lastViewId = -1
    private var lastPosition = -1
    private const val MIN_CLICK_DELAY_TIME = 1000
    @JvmStatic
    fun isClickAllowed(view: View): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        if (lastViewId != view.id) {
            lastViewId = view.id
            // Resetting the time to zero makes the check below pass, so the first click on a
            // different view is allowed.
            lastClickTime = 0
            if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentClickTime
            } else {
                flag = false
            }
            return flag
        } else {
            if (currentClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                flag = false
            }
            // The time is recorded even when a click is rejected, so on one view taps at 0, 800
            // and 1600 ms let only the first through.
            lastClickTime = currentClickTime
            return flag
        }
    }

    @JvmStatic
    fun isAdapterClickAllowed(view: View, position: Int): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        // A new view id or a new position counts as a new target and is allowed.
        if (lastViewId != view.id || lastPosition != position) {
            lastViewId = view.id
            lastPosition = position
            lastClickTime = 0
            if (currentClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                flag = false
            }
            lastClickTime = currentClickTime
            return flag
        } else {
            if (currentClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                flag = false
            }
            lastClickTime = currentClickTime
            return flag
        }
    }
}
