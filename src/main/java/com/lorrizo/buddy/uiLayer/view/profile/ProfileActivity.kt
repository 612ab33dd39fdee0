/*
 * Hosts a ProfileFragment in the shared container layout and finishes itself when the fragment
 * reports finish through FragmentConnectActivityCallback. No intent extras are forwarded, so the
 * fragment starts with no arguments. The libGDX fragment callbacks are satisfied with an empty
 * exit().
 */
package com.lorrizo.buddy.uiLayer.view.profile

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class ProfileActivity : BaseActivity(), GdxFragmentApplication.Callbacks {
    override fun exit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val profileFragment = ProfileFragment()
        profileFragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, profileFragment, "")
            .commit()
    }

}
