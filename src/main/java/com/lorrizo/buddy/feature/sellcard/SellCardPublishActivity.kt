/*
 * Hosts the sell-card publish screen. It reads the selected card data string from the launching
 * intent and passes it to a SellCardPublishFragment under the same key. The activity closes when
 * the fragment reports its back action.
 */
package com.lorrizo.buddy.feature.sellcard

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class SellCardPublishActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // This is null when the intent lacks the extra, and the fragment then receives null under
        // that key.
        val selectCardData = intent?.getStringExtra("selectCardData")

        val sellCardPublishFragment = SellCardPublishFragment().apply {
            arguments = bundleOf("selectCardData" to selectCardData)
            setSellCardPublishCallback(object : SellCardPublishFragment.SellCardPublishCallback {
                override fun backClicked() {
                    finish()
                }
            })
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, sellCardPublishFragment, "")
            .commit()
    }
}
