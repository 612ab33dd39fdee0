/*
 * Hosts the card selection screen. It forwards the intent's "bundle" extra unchanged as the
 * fragment's arguments, and finishes the activity when the fragment calls onFinish.
 */
package com.lorrizo.buddy.feature.sellcard

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class SellCardSelectActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val bundle = intent?.getBundleExtra("bundle")

        val sellCardSelectFragment = SellCardSelectFragment().apply {
            setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
                override fun onFinish() {
                    finish()
                }
            })
            // If the intent has no such extra, arguments is set to null and the fragment gets no
            // arguments.
            arguments = bundle
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, sellCardSelectFragment, "")
            .commit()
    }
}
