/*
 * Hosts CreateRoomFragment in fl_container and hands it the intent's "bundle" extra as its
 * arguments.
 */
package com.lorrizo.buddy.feature.gameroom

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class CreateRoomActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val bundle = intent?.getBundleExtra("bundle")

        val fragment = CreateRoomFragment()
        // The fragment's back icon and a successful creation both call onFinish, which closes this
        // activity.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }

        })
        // A missing extra leaves the arguments null, and the fragment then uses gameId 0.
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }

}
