/*
 * Hosts LiveCaptureFragment as the only content of a container layout. It passes the intent's
 * "bundle" extra on as the fragment's arguments, and it finishes itself when the fragment calls
 * onFinish.
 */
package com.lorrizo.buddy.uiLayer.view.livecapture

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class LiveCaptureActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val intent = intent
        val bundle = intent?.getBundleExtra("bundle")
        val fragment = LiveCaptureFragment()
        // The callback is set before the transaction is committed, so the fragment already holds
        // it when its top bar listener is wired.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                this@LiveCaptureActivity.finish()
            }
        })
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment, "")
            .commit()

    }
}
