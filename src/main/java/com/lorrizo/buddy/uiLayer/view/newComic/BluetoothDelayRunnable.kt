/*
 * Uses a Handler on the calling thread's Looper to run BluetoothCheckRunnable after time
 * milliseconds.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.os.Handler

class BluetoothDelayRunnable(val outer: NewComicPageFragment, val time: Int) : Runnable {
    override fun run() {
        Handler().postDelayed(BluetoothCheckRunnable(this),time.toLong())
    }
}
