/*
 * Hosts BannerAllComicFragment in one container: the launching intent's "bundle" extra becomes the
 * fragment's arguments, and the fragment's onFinish callback closes this activity.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class BannerAllComicActivity:BaseActivity(),GdxFragmentApplication.Callbacks {

    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A missing extra or intent leaves mBundle null, so the fragment gets null arguments.
        val mBundle = intent?.getBundleExtra("bundle")
        val fragment = BannerAllComicFragment()
        // Registered before the commit, so the fragment can close this activity through onFinish.
        fragment.setFragmentConnectActivityCallback(object :FragmentConnectActivityCallback{
            override fun onFinish() {
                finish()
            }
        })
        fragment.arguments = mBundle

        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            fragment, ""
        ).commit()
    }
}
