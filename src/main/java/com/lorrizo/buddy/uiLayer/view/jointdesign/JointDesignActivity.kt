/*
 * Hosts JointDesignFragment in the shared fragment-container layout. It passes the intent's
 * "bundle" extra on as the fragment's arguments, and sets the fragment's finish callback to close
 * this activity.
 */
package com.lorrizo.buddy.uiLayer.view.jointdesign

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

/**
 * Description: Jointdesign  Activity
 *
 */
class JointDesignActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val intent = this.intent
        // This is null when the extra is missing; the fragment then reads an empty URL and shows
        // the bundled drawable instead.
        val bundle: Bundle? = intent?.getBundleExtra("bundle")
        val jointDesignFragment = JointDesignFragment()
        jointDesignFragment.setFragmentConnectActivityCallback(object :
            FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        jointDesignFragment.arguments = bundle
        // Using replace with an empty tag leaves exactly one fragment in fl_container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, jointDesignFragment, "")
            .commit()
    }
}
