/*
 * Hosts one BudTranscationFragment in the container layout and gives it the intent's "bundle"
 * extra as its arguments. The activity finishes itself when the fragment reports completion.
 */
package com.lorrizo.buddy.uiLayer.view.budtranscation

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class BudTranscationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // When the extra is absent, the fragment gets null arguments and loads no page.
        val bundle = intent?.getBundleExtra("bundle")
        val budTranscationFragment = BudTranscationFragment().apply {
            setFragmentConnectActivityCallback(object :FragmentConnectActivityCallback{
                override fun onFinish() {
                    finish()
                }

            })
            arguments = bundle
        }

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, budTranscationFragment, "")
            .commit()

    }


}
