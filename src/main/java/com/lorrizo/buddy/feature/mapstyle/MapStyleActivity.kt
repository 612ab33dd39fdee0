/*
 * Hosts a single MapStyleFragment in the container layout and finishes when the fragment reports a
 * back click. The fragment casts its context to this activity to show its dialogs, so it needs
 * this host.
 */
package com.lorrizo.buddy.feature.mapstyle

import android.os.Bundle

import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class MapStyleActivity: BaseActivity(), GdxFragmentApplication.Callbacks {

    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        val fragment = MapStyleFragment()
        fragment.setMapStyleCallback(object : MapStyleFragment.MapStyleCallback {

            override fun onBackClick() {
                finish()
            }
        })
        // The callback is set before the transaction is committed, so it is already in place when
        // the fragment attaches and wires its back icon.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
