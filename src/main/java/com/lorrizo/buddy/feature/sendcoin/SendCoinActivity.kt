/*
 * Hosts SendCoinFragment in a single container. The intent's "bundle" extra becomes the fragment's
 * arguments, and the fragment ends this activity through the callback set here.
 */
package com.lorrizo.buddy.feature.sendcoin

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback

class SendCoinActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val intent = intent
        val bundle = intent?.getBundleExtra("bundle")

        val fragment = SendCoinFragment()
        // Set before the commit so the close button and a successful send can finish this
        // activity.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                this@SendCoinActivity.finish()
            }
        })
        fragment.setArguments(bundle)
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
