/*
 * Hosts a BearGuyReceiptFragment in the shared fragment container layout. The intent's "bundle"
 * extra becomes the fragment's arguments, and the fragment's finish callback closes this activity.
 * The activity also implements GdxFragmentApplication.Callbacks, and its exit hook does nothing
 * here.
 */
package com.lorrizo.buddy.uiLayer.view.bearguyreceipt

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class BearGuyReceiptActivity:BaseActivity(), GdxFragmentApplication.Callbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val bundle = intent?.getBundleExtra("bundle")
        val fragment = BearGuyReceiptFragment()
        // The callback is attached before the transaction commits, so the fragment already holds
        // it when its back icon is pressed.
        fragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }

        })
        fragment.arguments = bundle

        supportFragmentManager.beginTransaction().replace(R.id.fl_container,fragment as Fragment,"")
            .commit()
    }

    override fun exit() {
    }
}
