/*
 * Hosts BudDishFragment, handing it the Bundle from the Intent's "bundle" extra as arguments, and
 * finishes when the fragment calls onFinish. It implements GdxFragmentApplication.Callbacks with
 * an empty exit().
 */
package com.lorrizo.buddy.uiLayer.view.buddish

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class BudDishActivity : BaseActivity(), GdxFragmentApplication.Callbacks {
    /**
     * Empty, so leaving this screen relies on the fragment's onFinish callback, which is wired in
     * onCreate.
     */
    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val intent = intent
        val bundle = intent?.getBundleExtra("bundle")
        val fragment = BudDishFragment()
        // The callback and arguments are both set before commit so the fragment has them when it
        // is added.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,fragment, "").commit()
    }
}
