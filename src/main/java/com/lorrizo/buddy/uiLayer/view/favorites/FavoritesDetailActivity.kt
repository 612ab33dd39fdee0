/*
 * Hosts a FavoritesDetailFragment in one container, hands it the launching intent's "bundle" extra
 * as arguments, and closes when the fragment asks.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class FavoritesDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)


        val bundle = intent?.getBundleExtra("bundle")
        val fragment = FavoritesDetailFragment()
        // Set before the commit so the fragment can end this activity through onFinish.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback{
            override fun onFinish() {
                finish()
            }
        })
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
