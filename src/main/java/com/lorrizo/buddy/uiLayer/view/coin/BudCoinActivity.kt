/*
 * Hosts a BudCoinFragment in the shared fragment-container layout. It passes the intent's "bundle"
 * extra as the fragment's arguments, and a callback that finishes this activity when the fragment
 * asks.
 */
package com.lorrizo.buddy.uiLayer.view.coin

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class BudCoinActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val intent = getIntent()
        // Null when the extra is absent. The fragment then gets null arguments.
        val bundle = intent?.getBundleExtra("bundle")
        val budCoinFragment  = BudCoinFragment()
        budCoinFragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        budCoinFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,budCoinFragment,"").commit()
    }
}
