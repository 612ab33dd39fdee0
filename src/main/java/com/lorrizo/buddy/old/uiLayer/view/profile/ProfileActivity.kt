/*
 * Hosts a ProfileFragment in the shared fragment container layout. Before the transaction commits,
 * the fragment is given a callback through which it can close this activity.
 */
package com.lorrizo.buddy.old.uiLayer.view.profile

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback

class ProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fragment = ProfileFragment()
        fragment.setFragmentConnectActivityCallback(object :
            FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        // Replace swaps out any fragment already in fl_container, and the tag is left empty.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
