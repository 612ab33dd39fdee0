/*
 * Checks whether Wi-Fi is enabled by passing the fragment's mContext to EventManager. It then runs
 * each effect under WIFI_ON or WIFI_OFF in pageEventMap through handleEffect, in list order. The
 * fragment is reached through the WifiDelayRunnable that scheduled this check.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.logicLayer.manager.comic.EventManager
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType

class WifiCheckRunnable(val outer: WifiDelayRunnable) : Runnable {
    override fun run() {
        if (EventManager.checkWIFIEnabled(outer.outer.mContext)) {
            var list = outer.outer.pageEventMap?.get(EventType.WIFI_ON)
            // A null map, a missing key or an empty list runs no effect.
            if (!CollectionUtils.isEmpty(list)) {

                list?.apply {
                    for (i in list.indices) {
                        outer.outer.handleEffect(list.get(i))
                    }
                }
            }
        } else {
            var list = outer.outer.pageEventMap?.get(EventType.WIFI_OFF)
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
