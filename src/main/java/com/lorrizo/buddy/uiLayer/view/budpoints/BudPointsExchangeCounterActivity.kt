/*
 * Hosts BudPointsExchangeCounterFragment in the shared container layout and finishes the activity
 * when the fragment's back callback fires.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

/**
 * bud积分兑换机页面
 */
class BudPointsExchangeCounterActivity: BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val fragment = BudPointsExchangeCounterFragment()
        fragment.setBudPointsExchangeCounterCallback(object : BudPointsExchangeCounterFragment.BudPointsExchangeCounterCallback{
            override fun onBackClick() {
                finish()
            }
        })

        // replace removes whatever fragment fl_container already holds before adding this one.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }

}
