/*
 * Shows a LiveBookFragment in the shared container layout and closes the activity when the
 * fragment calls onFinish.
 */
package com.lorrizo.buddy.uiLayer.view.livebook

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class LiveBookActivity : BaseActivity(){
    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fragment = LiveBookFragment()

        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback{
            override fun onFinish() {
                finish()
            }
        })
        // replace removes any fragment already in fl_container before adding this new one, which
        // carries the finish callback.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,fragment,"").commit()
    }
}
