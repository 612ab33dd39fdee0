/*
 * Hosts a single SendCobuddyToFriendFragment in the shared container layout. It passes the
 * Intent's "bundle" extra on as the fragment's arguments and finishes the activity when the
 * fragment calls onFinish through its callback.
 */
package com.lorrizo.buddy.uiLayer.view.sendCobuddy

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class SendCobuddyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val intent = intent
        // Stays null when there is no "bundle" extra, so the fragment then gets null arguments.
        var bundle: Bundle? = null
        if (intent != null) {
            bundle = intent.getBundleExtra("bundle")
        }

        val friendFragment = SendCobuddyToFriendFragment()
        friendFragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        friendFragment.arguments = bundle
        // The callback and arguments are set before the commit, so they are in place when the
        // fragment is created.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, friendFragment, "").commit()
    }
}
