/*
 * Wraps a friend mapping so it can be handed to runOnUiThread and posted as a SELECT_FRIEND_NOTI
 * event. Each run posts the same map again.
 */
package com.lorrizo.buddy.uiLayer.view

import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import org.greenrobot.eventbus.EventBus

/**
 *  @describe 发送map
 */
class PostMapRunnable(private val map: Map<String, String>) : Runnable {
    override fun run() {
        EventBus.getDefault().post(MessageEvent<Map<String, String>>(null, EventbusUtils.SELECT_FRIEND_NOTI, map))
    }

}
