/*
 * Hosts MessageFragment in a container layout, hands it the intent's "bundle" extra as its
 * arguments, and finishes when the fragment calls onFinish.
 */
package com.lorrizo.buddy.uiLayer.view.message

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class MessageActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Null when the intent has no "bundle" extra, and the fragment then gets null arguments.
        val bundle = intent?.getBundleExtra("bundle")
        val messageFragment = MessageFragment()
        messageFragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        messageFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, messageFragment, "").commit()
    }
}
