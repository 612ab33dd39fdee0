/*
 * Handles the result of processing a friend's custom mapping on the main screen. On the UI thread,
 * it posts the map as a SELECT_FRIEND_NOTI event and hides the friend list with 500 as the
 * argument. When the chosen friend has a uid, it also asks the presenter to record that friend.
 */
package com.lorrizo.buddy.uiLayer.view

import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback.HandleFriendDiyMapCallback
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import org.greenrobot.eventbus.EventBus

/**
 *  @describe 处理好友自定义表情映射后发送事件并记录选择
 */
class BlockClickedCallback : HandleFriendDiyMapCallback {
    private val activity: MainActivity
    private val peopleImage: PeopleImage

    constructor(activity: MainActivity, peopleImage: PeopleImage) {
        this.activity = activity
        this.peopleImage = peopleImage
    }

    override fun onHandleFriendDiyMap(map: Map<String, String>) {
        // The post, hide and record steps all run inside this one UI-thread block, in that order.
        activity.runOnUiThread {
            EventBus.getDefault().post(MessageEvent<Map<String, String>>(null, EventbusUtils.SELECT_FRIEND_NOTI, map))
            activity.hideBudFriendList(500)

            //记录此次使用的好友id
            if (!StringUtils.isEmpty(peopleImage.uid)) {
                // Skipped when uid is null or empty, so no blank id is recorded.
                activity.presenter.recordChose(peopleImage.uid)
            }
        }
    }
}
