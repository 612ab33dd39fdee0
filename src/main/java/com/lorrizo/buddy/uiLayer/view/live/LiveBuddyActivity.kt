/*
 * Hosts LiveBuddyFragment in the shared fragment-container layout. It forwards the intent's
 * "bundle" extra as the fragment's arguments and closes itself when the fragment reports finish.
 * It also implements libGDX's GdxFragmentApplication.Callbacks, which a hosting activity of a
 * GdxFragmentApplication fragment must provide.
 */
package com.lorrizo.buddy.uiLayer.view.live

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

/**
 * Description: Live Buddy Activity
 *
 */
class LiveBuddyActivity : BaseActivity(), GdxFragmentApplication.Callbacks {



    override fun exit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val intent = this.intent
        // This is null if the extra is absent; the fragment then receives null arguments.
        val bundle: Bundle? = intent?.getBundleExtra("bundle")
        val livePenddyFragment = LiveBuddyFragment()
        // The fragment ends the activity only through this callback.
        livePenddyFragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        livePenddyFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, livePenddyFragment, "")
            .commit()
    }
}
