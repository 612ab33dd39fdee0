/*
 * Hosts BearGuyFragment in a single container, passes along the launching intent's "bundle" extra
 * as its arguments, and finishes when the fragment reports completion.
 */
package com.lorrizo.buddy.uiLayer.view.bearguy

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class BearGuyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val bundle = intent?.getBundleExtra("bundle")
        val bearGuyInService = BearGuyFragment()
        bearGuyInService.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback{
            override fun onFinish() {
                this@BearGuyActivity.finish()
            }
        })
        // If the intent carries no "bundle" extra, this is null and the fragment falls back to its
        // default image.
        bearGuyInService.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container,bearGuyInService,"")
            .commit()
    }
}
