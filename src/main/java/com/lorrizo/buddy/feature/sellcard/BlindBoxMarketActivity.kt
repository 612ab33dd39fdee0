/*
 * Hosts the blind box market screen by placing a BlindBoxMarketFragment in fl_container and wiring
 * the fragment's back callback to close this activity.
 */
package com.lorrizo.buddy.feature.sellcard

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class BlindBoxMarketActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blindbox_market)

        // The callback is set before the transaction is committed, so the top bar's back icon
        // works as soon as the fragment is shown.
        val marketFragment = BlindBoxMarketFragment().apply {
            setBlindBoxMarketCallback(object :
                BlindBoxMarketFragment.BlindBoxMarketCallback {
                override fun onBackClicked() {
                    finish()
                }
            })
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, marketFragment, "")
            .commit()
    }

}
