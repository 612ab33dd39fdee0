/*
 * Hosts FavoritesBigPicturesFragment in the shared container layout. It passes the intent's Bundle
 * extra stored under the key "bundle" to the fragment as its arguments, and lets the fragment
 * finish this activity through a callback.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

/**
 * 收藏夹大图显示
 */
class FavoritesBigPicturesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)
        // This is null when the intent lacks that extra, and the fragment then gets null
        // arguments.
        val bundle = intent?.getBundleExtra("bundle")

        val fragment = FavoritesBigPicturesFragment()
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
