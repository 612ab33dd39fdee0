/*
 * Hosts InteractiveLogoFragment in the container layout and closes itself when the fragment
 * reports a back click.
 */
package com.lorrizo.buddy.feature.interactivelogo

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class InteractiveLogoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fragment =InteractiveLogoFragment()
        // The callback is attached before the fragment is added, so a back click always reaches
        // finish.
        fragment.setInLogoCallback(object : InteractiveLogoFragment.InLogoCallback {
            override fun onBackClick() {
                finish()
            }

        })
        // replace swaps out whatever fragment is already in fl_container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment, "")
            .commit()
    }

}
