/*
 * Hosts a StatusFriendConnectFragment and passes it the data from the launching intent. onCreate
 * reads three string extras, which default to empty, and one boolean, which defaults to false. It
 * copies them under the same keys into the fragment's arguments. It then wires the fragment's back
 * callback to finish() and puts the fragment into the container. Presenter failures appear as a
 * short toast.
 */
package com.lorrizo.buddy.uiLayer.view.status

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.status.StatusFriendActivityPresenter
import com.lorrizo.buddy.uiLayer.view.MvpActivity

class StatusFriendConnectActivity : MvpActivity<StatusFriendActivityPresenter>(),
    StatusFriendActivityView {

    override fun createPresenter(): StatusFriendActivityPresenter {
        return StatusFriendActivityPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_status_friend_connect)

        // Without an intent, no fragment is added and the container stays empty.
        if (intent != null) {
            val friendStatusString = intent.getStringExtra("friendStatusData") ?: ""
            val cobuddyChatDataBeanString = intent.getStringExtra("cobuddyChatDataBean") ?: ""
            val cobuddyChatDataString = intent.getStringExtra("cobuddy_chat_data") ?: ""
            val isMap = intent.getBooleanExtra("ismap", false)
            val fragment = StatusFriendConnectFragment()
            // The callback is set on the instance itself rather than through the argument bundle.
            fragment.setupStatusFriendConnectCallback(object :
                StatusFriendConnectFragment.StatusFriendConnectCallback {
                override fun onBackClick() {
                    finish()
                }
            })
            // Missing extras reach the fragment as empty strings or false, never as absent keys.
            val bundle = Bundle()
            bundle.putString("friendStatusData", friendStatusString)
            bundle.putString("cobuddyChatDataBean", cobuddyChatDataBeanString)
            bundle.putString("cobuddy_chat_data", cobuddyChatDataString)
            bundle.putBoolean("ismap", isMap)
            fragment.arguments = bundle
            // Replace with an empty tag, so the fragment cannot be told apart by tag later.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_status_friend_connect, fragment, "")
                .commit()
        }

    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

}
