/*
 * Hosts an EggAssetsFragment in the shared fragment-container layout and closes itself when the
 * fragment reports a back tap.
 */
package com.lorrizo.buddy.feature.map

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class EggAssetsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val fragment = EggAssetsFragment()

        // The back callback is set before the transaction commits, so it is already in place when
        // the fragment's onActivityCreated wires up the title bar.
        fragment.setEggAssetsCallback(object : EggAssetsFragment.EggAssetsCallback {
            override fun onBackClick() {
                finish()
            }
        })

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
