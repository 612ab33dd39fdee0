/*
 * Hosts a UserInfoFragment in fcv_user_info. It hands the Intent's "bundle" extra to the fragment
 * as its arguments and finishes when the fragment reports a back click. A failed request is shown
 * as a short toast with the presenter's message.
 */
package com.lorrizo.buddy.old.uiLayer.view.userinfo

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.presenter.userinfo.UserInfoActivityPresenter
import com.lorrizo.buddy.old.uiLayer.view.MvpActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UserInfoActivity: MvpActivity<UserInfoActivityPresenter>(),UserInfoActivityView {


    override fun createPresenter(): UserInfoActivityPresenter {
        return UserInfoActivityPresenter(this,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        val intent = intent
        val arguments:Bundle? = intent?.getBundleExtra("bundle")
        val userInfoFragment = UserInfoFragment()
        userInfoFragment.setUserInfoCallback(object :UserInfoFragment.UserInfoCallback{
            override fun onBackClicked() {
                finish()
            }

        })
        // This is null when the Intent has no "bundle" extra, and the fragment then gets no
        // arguments.
        userInfoFragment.arguments = arguments
        // This runs on each onCreate, including after recreation, because savedInstanceState is
        // not checked, so a restored fragment is replaced by a fresh one.
        supportFragmentManager.beginTransaction().replace(R.id.fcv_user_info,userInfoFragment,"").commit()
    }

    override fun requestDataFailed(msg: String?) {
        BudToastUtils.showShort(msg)
    }
}
