/*
 * Hosts a single GameFeedbackFragment in the shared fragment container layout, passing the
 * intent's "bundle" extra as its arguments and closing this activity when the fragment reports it
 * is done.
 */
package com.lorrizo.buddy.old.uiLayer.view.gamefeedback

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback

class GameFeedbackActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val args = intent?.getBundleExtra("bundle")
        val fragment = GameFeedbackFragment()
        // Registered before the commit so the fragment can close this host activity through
        // onFinish.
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
}
