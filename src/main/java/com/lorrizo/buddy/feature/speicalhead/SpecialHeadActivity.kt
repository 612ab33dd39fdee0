/*
 * Hosts SpecialHeadFragment inside the generic fragment container layout and finishes itself when
 * the fragment reports that it is done.
 */
package com.lorrizo.buddy.feature.speicalhead

import android.os.Bundle

import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class SpecialHeadActivity : BaseActivity(), GdxFragmentApplication.Callbacks {
    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val specialHeadFragment = SpecialHeadFragment()
        // The fragment signals completion through this callback, which closes the hosting
        // activity.
        specialHeadFragment.setFragmentConnectActivityCallback(object :
            FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        // Replaces whatever fl_container holds, using an empty tag, on every onCreate because
        // savedInstanceState is not checked.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fl_container, specialHeadFragment,
                ""
            )
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
