/*
 * Hosts a GameFeedbackFragment in the shared container layout and passes it the intent's "bundle"
 * extra as its arguments. The fragment closes this activity through the finish callback, which is
 * attached before the fragment is committed.
 */
package com.lorrizo.buddy.uiLayer.view.gamefeedback

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class GameFeedbackActivity : BaseActivity() {
    //region 生命周期
    //初始化操作
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // If the intent has no "bundle" extra, this is null and the fragment starts with null
        // arguments.
        val bundle = intent?.getBundleExtra("bundle")
        val pointerFragment = GameFeedbackFragment()
        pointerFragment.setFragmentConnectActivityCallback(object :
            FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        pointerFragment.arguments = bundle
        // Replace leaves this fragment as the only one in fl_container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, pointerFragment, "")
            .commit()
    }
    //endregion
}
