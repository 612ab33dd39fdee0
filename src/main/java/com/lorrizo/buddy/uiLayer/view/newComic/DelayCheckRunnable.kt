/*
 * After a delay of time milliseconds, checks whether Wi-Fi is enabled for the fragment's context
 * and passes each action listed under WIFI_ON or WIFI_OFF in the fragment's page event map to
 * handleEffect.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.os.Handler
import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.logicLayer.manager.comic.EventManager
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType

internal class DelayCheckRunnable(private val fragment: NewComicPageFragment, private val time: Int) : Runnable{

    override fun run() {
        // Handler() uses the calling thread's Looper, so the delayed check runs on the thread that
        // called run.
        Handler().postDelayed({
            if (EventManager.checkWIFIEnabled(fragment.mContext)) {
                val list = fragment.pageEventMap?.get(EventType.WIFI_ON)
                if (!CollectionUtils.isEmpty(list)) {
                    list!!.forEach {
                        fragment.handleEffect(it)
                    }
                }
            } else {
                val list = fragment.pageEventMap?.get(EventType.WIFI_OFF)
                if (!CollectionUtils.isEmpty(list)) {
                    list!!.forEach {
                        fragment.handleEffect(it)
                    }
                }
            }
        }, time.toLong())
    }

}
