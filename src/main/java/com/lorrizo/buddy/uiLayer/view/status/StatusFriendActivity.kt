/*
 * Hosts StatusFriendFragment in fl_status_friend, passing along the "friendStatusData" string
 * extra as a fragment argument. It finishes when the fragment reports a back click, and it shows
 * presenter errors as a short toast.
 */
package com.lorrizo.buddy.uiLayer.view.status

import android.os.Bundle

import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.status.StatusFriendActivityPresenter
import com.lorrizo.buddy.uiLayer.view.MvpActivity

class StatusFriendActivity : MvpActivity<StatusFriendActivityPresenter>(),
    StatusFriendActivityView,
    GdxFragmentApplication.Callbacks {

    override fun createPresenter(): StatusFriendActivityPresenter {
        return StatusFriendActivityPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_friend)

        if (intent != null) {
            // A missing extra becomes an empty string, so the fragment always receives a non-null
            // argument.
            val friendStatusData = intent.getStringExtra("friendStatusData") ?: ""
            val viewModelListFragment = StatusFriendFragment()
            // The callback is set before the commit, so the fragment's back click always finishes
            // this activity.
            viewModelListFragment.setUpStatusFriendCallback(object : StatusFriendFragment.StatusFriendCallback {
                override fun onBackClick() {
                    finish()
                }
            })
            val args = Bundle()
            args.putString("friendStatusData", friendStatusData)
            viewModelListFragment.arguments = args
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_status_friend, viewModelListFragment, "")
                .commit()
        }

    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun exit() {

    }


}
