/*
 * Hosts an IdSearchFragment in the shared fragment container layout and closes the activity when
 * the fragment calls onFinish.
 */
package com.lorrizo.buddy.uiLayer.view.idsearch

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class IdSearchActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val fragment = IdSearchFragment();
        // The callback is set before the commit, so the fragment already holds it when it
        // attaches.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        });
        // Replace with an empty tag puts this fragment in fl_container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "")
            .commit();
    }
}
