/*
 * Hosts the native chat fragment in the shared fragment container. It passes the intent's "bundle"
 * extra as the fragment's arguments, or null when there is no intent or extra, and gives it a
 * callback that finishes this activity when the fragment reports it is done.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddychat

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class CobuddyNativeChatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val bundle  = intent?.getBundleExtra("bundle")
        val fragment =  CobuddyNativeChatFragment().apply {
            this.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback{
                override fun onFinish() {
                    this@CobuddyNativeChatActivity.finish()
                }
            })
            arguments = bundle
        }

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
