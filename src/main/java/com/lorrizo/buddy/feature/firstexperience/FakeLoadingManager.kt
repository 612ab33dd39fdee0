/*
 * Runs one repeating timer on a shared Handler. startTimerTask stores the callback and posts the
 * runnable at once; each run calls the callback and reposts itself timeGap milliseconds later.
 * stopTimerTask removes pending posts and clears the callback.
 */
package com.lorrizo.buddy.feature.firstexperience

import android.os.Handler

/**
 * 假Loading控制类
 */
object FakeLoadingManager {
    interface TimeTaskCallback {
        fun onCall()
    }

    private var timeTaskCallback: TimeTaskCallback? = null
    /**
     * Handler() takes the looper of the thread that first initializes this object, so that thread
     * must have one.
     */
    private val handler = Handler()
    /**
     * Read on every repost, so a change applies from the next tick.
     */
    var timeGap = 1000
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (timeTaskCallback != null) {
                timeTaskCallback!!.onCall()
            }
            handler.postDelayed(this, timeGap.toLong()) //间隔timeGap
        }
    }

    /**
     * 开启定时器
     */
    @JvmStatic
    fun startTimerTask(timeTaskCallback: TimeTaskCallback) {
        FakeLoadingManager.timeTaskCallback = timeTaskCallback
        // Removing first means a second start restarts the loop rather than running two loops side
        // by side.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 0) //初始无延迟
    }

    /**
     * 停止定时器
     */
    @JvmStatic
    fun stopTimerTask() {
        handler.removeCallbacks(runnable)
        timeTaskCallback = null
    }
}
