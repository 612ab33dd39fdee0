/*
 * Schedules a WifiCheckRunnable on a calling-thread Handler after time milliseconds.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.os.Handler

class WifiDelayRunnable(val outer: NewComicPageFragment, val time: Int) : Runnable {
    override fun run() {
        Handler().postDelayed(WifiCheckRunnable(this),time.toLong())
    }
}
