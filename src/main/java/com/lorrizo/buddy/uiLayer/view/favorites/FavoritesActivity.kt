/*
 * Hosts FavoritesFragment in the shared fragment container layout and lets the fragment close this
 * activity through a FragmentConnectActivityCallback.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

/**
 * 收藏夹
 */
class FavoritesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        val fragment = FavoritesFragment()
        // The finish callback is attached before the transaction is committed, so it is set before
        // the fragment can be attached.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
