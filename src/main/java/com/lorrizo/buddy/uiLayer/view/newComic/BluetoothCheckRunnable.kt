/*
 * Runs the page's Bluetooth effects once: it asks EventManager whether Bluetooth is on, then
 * passes each effect listed under BLUETOOTH_ON or BLUETOOTH_OFF in the fragment's pageEventMap to
 * handleEffect, in list order. The fragment is reached through the delay runnable that posted this
 * check.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.logicLayer.manager.comic.EventManager
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType

class BluetoothCheckRunnable(val outer : BluetoothDelayRunnable) : Runnable{
    override fun run() {
        if (EventManager.checkBlueTooth()) {
            // A null map, a missing key or an empty list runs no effect.
            var list = outer.outer.pageEventMap?.get(EventType.BLUETOOTH_ON)
            if (!CollectionUtils.isEmpty(list)) {

                list?.apply {
                    for (i in list.indices) {
                        outer.outer.handleEffect(list.get(i))
                    }
                }
            }
        } else {
            var list = outer.outer.pageEventMap?.get(EventType.BLUETOOTH_OFF)
            if (!CollectionUtils.isEmpty(list)) {

                list?.apply {
                    for (i in list.indices) {
                        outer.outer.handleEffect(list.get(i))
                    }
                }
            }
        }
    }
}
