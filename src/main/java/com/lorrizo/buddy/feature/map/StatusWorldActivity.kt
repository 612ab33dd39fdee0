/*
 * Full-screen host for StatusWorldFragment, which finishes the activity when the fragment reports
 * a back click. It implements the libGDX GdxFragmentApplication.Callbacks interface, so a libGDX
 * fragment can be attached to it.
 */
package com.lorrizo.buddy.feature.map

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

/**
 * Title: 现实世界之状态页
 */
class StatusWorldActivity :BaseActivity(),GdxFragmentApplication.Callbacks{

    /**
     * Left empty, so a libGDX exit request does not close this activity.
     */
    override fun exit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val statusWorldFragment = StatusWorldFragment();
        // The callback must be set before the commit so back clicks from the fragment reach
        // finish().
        statusWorldFragment.setStatusActionCallback(object :StatusWorldFragment.StatusActionCallback{
            override fun onBackClick() {
                finish()
            }
        })
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container,statusWorldFragment,"")
                .commit();
    }
}
