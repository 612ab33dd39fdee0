/*
 * Hosts ConfirmCardOrderFragment in a single container layout. It passes the fragment the
 * launching intent's "bundle" extra as its arguments, and finishes itself when the fragment
 * signals through the callback.
 */
package com.lorrizo.buddy.feature.sellcard

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

//卡片已出售，等待收款
class ConfirmCardOrderActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val intent = intent
        // This is null when the extra is absent; the fragment then reads an empty order string and
        // renders nothing.
        val extras = intent?.getBundleExtra("bundle")
        var cardOrderFragmengt = ConfirmCardOrderFragment()
        // The callback is set before the commit so that the fragment's close button can finish
        // this activity.
        cardOrderFragmengt.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        //传入卡片信息
        cardOrderFragmengt.arguments = extras
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, cardOrderFragmengt, "").commit()
    }
}
