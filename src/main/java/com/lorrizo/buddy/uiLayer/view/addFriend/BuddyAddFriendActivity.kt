/*
 * Hosts the add-friend fragment in a single container and closes itself when the fragment signals
 * completion; on teardown it broadcasts a friend-count refresh event through EventBus.
 */
package com.lorrizo.buddy.uiLayer.view.addFriend

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import org.greenrobot.eventbus.EventBus

class BuddyAddFriendActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val addFriendFragment = BuddyAddFriendFragment()
        // The fragment cannot finish its host directly, so it calls onFinish on this callback
        // instead.
        addFriendFragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback{
            override fun onFinish() {
                this@BuddyAddFriendActivity.finish()
            }
        })
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container,addFriendFragment,"")
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whatever the fragment did, so subscribers can recount friends.
        EventBus.getDefault().post(MessageEvent(null,EventbusUtils.UPDATE_FRIEND_NUM,null))
    }
}
