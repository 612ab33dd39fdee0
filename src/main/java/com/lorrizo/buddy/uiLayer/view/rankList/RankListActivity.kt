/*
 * Hosts a RankListFragment in the fl_container layout. It passes the intent's "bundle" extra to
 * the fragment as its arguments and finishes itself when the fragment calls onFinish.
 */
package com.lorrizo.buddy.uiLayer.view.rankList

import android.os.Bundle

import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class RankListActivity : BaseActivity(), GdxFragmentApplication.Callbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        // The extra may be absent, and a null bundle leaves the fragment with no arguments.
        // RankListFragment.init checks for that before copying the arguments to its tabs.
        val bundle: Bundle? = intent?.getBundleExtra("bundle")

        val rankListFragment = RankListFragment()
        // The callback is set before the transaction is committed, so the fragment's back icon can
        // end this activity.
        rankListFragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        rankListFragment.arguments = bundle

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, rankListFragment, "").commit()

    }

    override fun exit() {
    }

}
