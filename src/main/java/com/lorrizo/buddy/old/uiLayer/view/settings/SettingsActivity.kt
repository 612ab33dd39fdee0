/*
 * Hosts a SettingsFragment in the shared fragment container layout and passes it the Intent's
 * "bundle" extra as arguments. The fragment is also given a callback through which it can close
 * this activity.
 */
package com.lorrizo.buddy.old.uiLayer.view.settings

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback

class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fragment = SettingsFragment()
        // This is null when the Intent carries no such extra, which leaves the fragment without
        // arguments.
        fragment.arguments = intent?.getBundleExtra("bundle")
        fragment.setFragmentConnectActivityCallback(object :
            FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
