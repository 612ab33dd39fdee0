/*
 * Hosts ReportFragment in a container layout. The fragment's arguments are the intent's "bundle"
 * extra, and the activity finishes when the fragment asks to close.
 */
package com.lorrizo.buddy.feature.report

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback

class ReportActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val bundle= intent?.getBundleExtra("bundle")
        val fragment= ReportFragment().apply {
            // The fragment calls this from its back icon and after a report result, so those paths
            // close this activity.
            setFragmentConnectActivityCallback(object :FragmentConnectActivityCallback{
                override fun onFinish() {
                    this@ReportActivity.finish()
                }
            })
            arguments=bundle
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,fragment,"").commit()
    }
}
