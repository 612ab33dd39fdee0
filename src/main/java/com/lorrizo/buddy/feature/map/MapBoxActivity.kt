/*
 * Hosts a MapBoxFragment in the shared container and finishes when the fragment reports a back
 * tap.
 */
package com.lorrizo.buddy.feature.map

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class MapBoxActivity: BaseActivity(), GdxFragmentApplication.Callbacks {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val fragment = MapBoxFragment()

        fragment.setMapBoxActionCallback(object : MapBoxFragment.MapBoxActionCallback {
            override fun onBackClick() {
                finish()
            }
        })

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }

    /**
     * The activity implements GdxFragmentApplication.Callbacks. exit() has an empty body, so in
     * this code only the fragment's back callback finishes the activity.
     */
    override fun exit() {
    }
}
