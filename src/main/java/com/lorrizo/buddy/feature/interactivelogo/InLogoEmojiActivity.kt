/*
 * Hosts InLogoEmojiFragment in a container layout, passes it the launching intent's bundle as
 * arguments, and finishes when the fragment asks.
 */
package com.lorrizo.buddy.feature.interactivelogo

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback

class InLogoEmojiActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // This is null when the intent has no "bundle" extra, and the fragment then gets null
        // arguments.
        val bundle = intent?.getBundleExtra("bundle")

        val inlogoEmojiFragment = InLogoEmojiFragment().apply {
            setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
                override fun onFinish() {
                    this@InLogoEmojiActivity.finish()
                }
            })
            arguments = bundle
        }

        // Replace removes any fragment already in fl_container; the tag is empty.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, inlogoEmojiFragment, "")
            .commit()
    }
}
