/*
 * Hosts a BudStallFragment in a container layout, hands it the Intent's "bundle" extra as its
 * arguments, and finishes itself when the fragment reports it is done.
 */
package com.lorrizo.buddy.uiLayer.view.budstall

import android.os.Bundle

import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class BudStallActivity : BaseActivity(), GdxFragmentApplication.Callbacks {


    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)


        val args = intent?.getBundleExtra("bundle")
        // step1 初始化 显示并绑定fragment
        val fragment = BudStallFragment()
        // The fragment calls onFinish after navigating up from its title bar, so this activity
        // closes along with it.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {

            override fun onFinish() {
                finish()
            }
        })

        fragment.arguments = args
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }

}
