/*
 * Posts a SecondBluetoothCheckRunnable on a Handler tied to the calling thread's Looper, after
 * time milliseconds.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.os.Handler

class SecondBluetoothDelayRunnable(val outer: NewComicPageFragment, val time: Int) : Runnable {
    override fun run() {
        Handler().postDelayed(SecondBluetoothCheckRunnable(this),time.toLong())
    }
}
