/*
 * Hosts BudPointsFragment in the shared container layout, closing the activity when the fragment
 * reports back.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

/**
 * bud积分页面
 */
class BudPointsActivity: BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val fragment = BudPointsFragment()
        // The callback is attached before the commit, so it is in place before the fragment runs.
        fragment.setBudPointsCallback(object:BudPointsFragment.BudPointsCallback{
            override fun onBackClick() {
                finish()
            }
        })

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }

}
