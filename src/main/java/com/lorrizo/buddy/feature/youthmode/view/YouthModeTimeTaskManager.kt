/*
 * Runs a repeating main-looper timer and a server check that can lock the app while youth mode
 * applies. startTimerTask stores one callback and schedules the runnable. The runnable calls it
 * and then reschedules itself every timeGap milliseconds until stopTimerTask removes it.
 * timeControl queries the remote service on the io scheduler and handles the result on the main
 * thread. Because this is an object, the handler, callback and interval are shared by every
 * caller.
 */
package com.lorrizo.buddy.feature.youthmode.view

import android.content.Context
import android.content.Intent
import android.os.Handler

import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.youthmode.data.YouthModeTimeResponse
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response

import kotlin.jvm.JvmStatic

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object YouthModeTimeTaskManager {

    interface YouthModeTimeTaskCallback {
        fun onCall()
    }

    /**
     * The no-argument Handler uses the Looper of the thread that first initializes this object.
     */
    private val handler = Handler()
    /**
     * Interval in milliseconds: 300000 ms is 5 minutes. It is read again on each reschedule, so a
     * change applies from the next run.
     */
    var timeGap = 300000
    /**
     * Only one callback is held; a later startTimerTask replaces the earlier one.
     */
    private var youthModeTimeTaskCallback: YouthModeTimeTaskCallback? = null

    private val runnable = object : Runnable {
        override fun run() {
            youthModeTimeTaskCallback?.onCall()
            handler.postDelayed(this, timeGap.toLong())
        }
    }

    @JvmStatic fun startTimerTask(youthModeTimeTaskCallback: YouthModeTimeTaskCallback) {
        this.youthModeTimeTaskCallback = youthModeTimeTaskCallback
        // Clearing first keeps at most one pending run, so repeated starts do not speed up the
        // timer. The first call fires after one full gap, not immediately.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, timeGap.toLong())
    }

    @JvmStatic fun stopTimerTask() {
        handler.removeCallbacks(runnable)
    }

    @JvmStatic fun timeControl(context: Context, isOpen: Int) {
        RetrofitManager.remoteService().youthModeTimeControl(isOpen).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<YouthModeTimeResponse>> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(response: Response<YouthModeTimeResponse>) {
                        response.data?.let {
                            // The cover screen opens only when the response reports isBan as 1 and
                            // the Unity UGC scene is not running; null data does nothing.
                            if (it.isBan == 1 && !UgcUnityIsRunningSingleton.isRunning) {
                                val intent = Intent(context, YouthModeCoverActvity::class.java)
                                context.startActivity(intent)
                            }
                        }
                    }
                })
    }

}
