/*
 * Hosts MessageFragment for one conversation and clears that conversation's unread count each time
 * the screen pauses. The target uid and system-message flag are read once in onCreate and reused
 * on every pause. A successful clear posts bus events so other screens refresh that conversation
 * and the red dot.
 */
package com.lorrizo.buddy.old.uiLayer.view.message

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.im.RongyunManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback

class MessageActivity: BaseActivity() {
    private var isRead = false
    private var toUid: String = ""
    private var isSystemMsg: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val args = intent?.getBundleExtra("bundle")
        isRead = intent?.getBooleanExtra("isRead", false) ?: false
        toUid = intent?.getStringExtra("toUid") ?: ""
        // Read from the nested bundle rather than from the intent itself; Bundle.getInt gives 0
        // when the key is absent, and a missing bundle also gives 0.
        isSystemMsg = args?.getInt("isSystemMsg") ?: 0
        val fragment = MessageFragment()
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        fragment.arguments = args
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment, "")
            .commit()
    }

    /**
     * Clearing here rather than in onDestroy marks messages read whenever the user leaves the
     * screen, including switching to another app, with the current time passed as the timestamp.
     */
    override fun onPause() {
        super.onPause()
        cleanReadStatus(toUid, isSystemMsg, object : RongyunManager.CleanRongyunUnreadMessageCallback {
            override fun onSuccess() {
                LiveEventBus.get<String>("UPDATE_MSG_BY_UID").post(toUid)
                LiveEventBus.get<Boolean>("refreshCobuddyRedPoint").post(true)
            }

            override fun onError(errorMessage: String) {

            }
        })
    }

    private fun cleanReadStatus(
        touid: String,
        isSystemMsg: Int,
        cleanRongyunUnreadMessageCallback: RongyunManager.CleanRongyunUnreadMessageCallback,
    ) {
        RongyunManager.cleanRongyunUnreadMessage(
            touid,
            System.currentTimeMillis(),
            isSystemMsg,
            cleanRongyunUnreadMessageCallback,
        )
    }
}
