/*
 * Hosts a GameWaitingFragment in a container layout, handing it the intent's "bundle" extra as its
 * arguments and finishing the activity when the fragment reports onFinish. On back press, the
 * default handling runs first and then the fragment is told to exit the room.
 */
package com.lorrizo.buddy.feature.gameroom

import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

/**
 * 游戏等待房间
 */
class GameWaitingActivity : BaseActivity() {
    private var gameWaitingFragment: GameWaitingFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val intent = intent
        // A missing intent or extra leaves bundle null, so the fragment starts with no arguments.
        val bundle: Bundle? = intent?.getBundleExtra("bundle")
        this.gameWaitingFragment = GameWaitingFragment()
        gameWaitingFragment?.setFragmentConnectActivityCallback(object :
            FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })
        gameWaitingFragment?.arguments = bundle
        gameWaitingFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, it, "").commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        LogUtils.d("test2 ---> onBackPressed")
        // This runs after super.onBackPressed(), which may already have begun finishing the
        // activity.
        gameWaitingFragment?.exitRoom()
    }

}
