/*
 * Hosts GameRoomFragment in fl_container and passes the intent's "bundle" extra as its arguments.
 */
package com.lorrizo.buddy.feature.gameroom

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class GameRoomActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val bundle = intent?.getBundleExtra("bundle")

        val fragment = GameRoomFragment()
        // onFinish from the fragment closes this activity.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }

        })
        // A missing extra leaves the fragment with null arguments.
        fragment.arguments = bundle

        // A replace with an empty tag swaps out any fragment already sitting in fl_container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }

}
