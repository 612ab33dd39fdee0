/*
 * Checks Bluetooth once through EventManager. It hands each effect listed under BLUETOOTH_ON, or
 * under BLUETOOTH_OFF when Bluetooth is off, to the fragment's handleEffect in list order. The
 * fragment is reached through the SecondBluetoothDelayRunnable that posted this check.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.logicLayer.manager.comic.EventManager
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType

class SecondBluetoothCheckRunnable(val outer : SecondBluetoothDelayRunnable) : Runnable{
    override fun run() {
        if (EventManager.checkBlueTooth()) {
            var list = outer.outer.pageEventMap?.get(EventType.BLUETOOTH_ON)
            // Null or empty lists are skipped, so a missing key triggers no effect.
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
