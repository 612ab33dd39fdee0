/*
 * Single shared repeating timer: one runnable calls the current callback, then reposts itself on
 * the handler every timeGap milliseconds until stopped. Only one callback is held, so a new start
 * replaces the previous one.
 */
package com.lorrizo.buddy.feature.timetask

import android.os.Handler

import kotlin.jvm.JvmStatic

object TimeTaskTimerManager {
    var timeGap = 60000 // 设置循环时间，毫秒为单位

    private var timeTaskCallback: TimeTaskCallback? = null

    fun interface TimeTaskCallback {
        fun onCall()
    }

    private val handler= Handler()
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // 回调执业务代码
            timeTaskCallback?.onCall()

            // 递归循环
            handler.postDelayed(this, timeGap.toLong())
        }
    }

    /**
     * 开启定时任务
     * @param timeTaskCallback 定时回调
     */
    @JvmStatic
    fun startTimerTask(timeTaskCallback: TimeTaskCallback) {
        this.timeTaskCallback = timeTaskCallback
        handler.removeCallbacks(runnable)
        // Removing first stops a second start from running two loops; zero delay fires the first
        // callback at once.
        handler.postDelayed(runnable, 0)
    }

    /**
     * 结束定时任务
     */
    @JvmStatic
    fun stopTimerTask() {
        handler.removeCallbacks(runnable)
        timeTaskCallback = null
    }
}
