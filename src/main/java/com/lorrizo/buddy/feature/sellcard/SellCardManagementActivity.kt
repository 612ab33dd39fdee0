/*
 * Hosts the card-selling management screen by placing a SellCardManagementFragment into the
 * layout's container. The fragment's back callback closes this activity.
 */
package com.lorrizo.buddy.feature.sellcard

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

/**
 * 卖卡管理的Activity
 */
class SellCardManagementActivity : BaseActivity(), GdxFragmentApplication.Callbacks {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        //添加一个fragment
        val sellCardManagementFragment = SellCardManagementFragment()
        //设置返回回调
        sellCardManagementFragment.setSellCardManagementCallback(object : SellCardManagementFragment.SellCardManagementCallback {
            // Pressing back in the fragment finishes the whole activity.
            override fun onBackClick() = finish()

        })
        // The fragment is attached only after its callback is set, so back clicks always reach
        // finish.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, sellCardManagementFragment, "")
            .commit()
    }

    override fun exit() {

    }
}
