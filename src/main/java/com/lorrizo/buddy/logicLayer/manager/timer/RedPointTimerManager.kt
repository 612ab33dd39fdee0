/*
 * Calls the registered callback right away and then once a minute on a Handler, until
 * stopTimerTask removes the pending post.
 */
package com.lorrizo.buddy.logicLayer.manager.timer

import android.os.Handler

import com.lorrizo.buddy.uiLayer.listener.timer.RedPoineTimerCallback

object RedPointTimerManager {

    /**
     * 1000*60 = 60000 ms, one minute.
     */
    private const val timeGap=1000*60

    private val handler= Handler()

    private var redPoineTimerCallback:RedPoineTimerCallback?=null

    private val runnable=object : Runnable {
        override fun run() {
            redPoineTimerCallback?.redPointTimerOnCall()
            // Each run posts itself again, so the chain only ends through removeCallbacks.
            handler.postDelayed(this, timeGap.toLong())
        }
    }

    @JvmStatic
    fun startTimerTask(redPoineTimerCallback: RedPoineTimerCallback){
        // A repeated start replaces the callback and restarts the single post chain.
        this.redPoineTimerCallback=redPoineTimerCallback
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 0)
    }

    @JvmStatic
    fun stopTimerTask(){
        handler.removeCallbacks(runnable)
    }
}
