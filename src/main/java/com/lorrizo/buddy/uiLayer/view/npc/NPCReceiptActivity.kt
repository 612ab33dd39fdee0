/*
 * Hosts an NPCReceiptFragment in a container layout and passes the "bundle" intent extra through
 * as its arguments. Its FragmentConnectActivityCallback finishes the activity when the fragment
 * asks. The libGDX fragment callbacks are implemented with an empty exit().
 */
package com.lorrizo.buddy.uiLayer.view.npc

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class NPCReceiptActivity : BaseActivity(), GdxFragmentApplication.Callbacks {
    override fun exit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // This is null when the intent lacks the extra, so the fragment then gets null arguments.
        val bundle = intent?.getBundleExtra("bundle")
        val fragment = NPCReceiptFragment()
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }

}
