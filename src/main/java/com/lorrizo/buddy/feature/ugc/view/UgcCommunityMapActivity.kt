/*
 * Activity that hosts UgcCommunityMapParentFragment in a generic container layout. It passes the
 * intent's "bundle" extra to the fragment as its arguments, and closes itself when the fragment
 * reports onFinish.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback

class UgcCommunityMapActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // If the extra is missing, the fragment receives null arguments.
        val bundle = intent?.getBundleExtra("bundle")
        val fragment = UgcCommunityMapParentFragment()
        // The finish callback is set before the transaction commits, so the fragment has it from
        // the moment it is attached.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                this@UgcCommunityMapActivity.finish()
            }
        })
        fragment.arguments = bundle

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, fragment, "")
            .commit()
    }
}
