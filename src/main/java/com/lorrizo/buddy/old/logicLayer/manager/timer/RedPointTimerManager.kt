/*
 * Runs a callback once at once and then once a minute on a Handler until stopped. Starting
 * replaces the callback and first removes any pending run, so repeated starts never stack loops.
 */
package com.lorrizo.buddy.old.logicLayer.manager.timer

import android.os.Handler

import com.lorrizo.buddy.old.uiLayer.listener.timer.RedPoineTimerCallback

object RedPointTimerManager {

    /**
     * 1000 * 60 = 60,000 ms, one minute between runs.
     */
    private val timeGap = 1000 * 60
    /**
     * The no-argument Handler binds to the looper of the thread that first touches this object.
     */
    private val handler = Handler()
    private var redPoineTimerCallback: RedPoineTimerCallback? = null

    private val runnable: Runnable = object : Runnable {
        override fun run() {
            redPoineTimerCallback?.redPointTimerOnCall()
            // handler自带方法实现定时器
            handler.postDelayed(this, timeGap.toLong())
        }
    }

    @JvmStatic
    fun startTimerTask(redPoineTimerCallback: RedPoineTimerCallback){
        this.redPoineTimerCallback = redPoineTimerCallback
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 0)//每n毫秒执行一次runnable.
    }

    @JvmStatic
    fun stopTimerTask(){
        handler.removeCallbacks(runnable)
        // Clearing the callback also makes any run already in progress call nothing.
        redPoineTimerCallback = null
    }

}
