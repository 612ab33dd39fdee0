/*
 * Hosts a BuddyAddFriendFragment in a container layout and passes it the teamTab intent flag as a
 * fragment argument. The activity finishes itself when the fragment's callback fires. A later
 * intent that carries teamTab is sent out on the TEAM_TAB channel of LiveEventBus, and no new
 * fragment is built for it. On destroy, a MessageEvent with UPDATE_FRIEND_NUM is posted on the
 * default EventBus.
 */
package com.lorrizo.buddy.old.uiLayer.view.addFriend

import android.content.Intent
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils

import org.greenrobot.eventbus.EventBus

class BuddyAddFriendActivity : BaseActivity() {
    private var buddyAddFriendFragment: BuddyAddFriendFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val booleanExtra = intent.getBooleanExtra("teamTab", false)
        // The field starts null, so this branch runs on each onCreate of a new instance.
        if (buddyAddFriendFragment == null) {
            val newFragment = BuddyAddFriendFragment()
            buddyAddFriendFragment = newFragment
            // Arguments are set only when the flag is true; a false flag leaves arguments null.
            if (booleanExtra) {
                newFragment.arguments = Bundle().apply {
                    putBoolean("teamTab", booleanExtra)
                }
            }
            buddyAddFriendFragment?.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
                override fun onFinish() {
                    finish()
                }
            })
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_container, newFragment, "").commit()

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.getBooleanExtra("teamTab", false)) {
            LiveEventBus.get<Any>("TEAM_TAB").broadcast(true, true, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()
            .post(MessageEvent<Any?>(null, EventbusUtils.UPDATE_FRIEND_NUM, null))
    }
}
