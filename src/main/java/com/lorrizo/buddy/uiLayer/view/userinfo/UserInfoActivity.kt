/*
 * Hosts a UserInfoFragment. It reads the Bundle stored under the "bundle" extra of the launching
 * intent, gives it to the fragment as arguments, and puts the fragment into the fcv_user_info
 * container. The fragment's back callback finishes this activity.
 */
package com.lorrizo.buddy.uiLayer.view.userinfo

import android.content.Intent
import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.userinfo.UserInfoActivityPresenter
import com.lorrizo.buddy.uiLayer.view.MvpActivity

class UserInfoActivity : MvpActivity<UserInfoActivityPresenter>(), UserInfoActivityView,
    GdxFragmentApplication.Callbacks {


    override fun createPresenter(): UserInfoActivityPresenter {

        return UserInfoActivityPresenter(this, this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_user_info)

        val intent: Intent? = intent

        // With no intent or no such extra, bundle is null and the fragment starts without
        // arguments.
        val bundle = intent?.getBundleExtra("bundle")

        val fragment = UserInfoFragment()

        // The fragment's back button closes the whole activity, not just the fragment.
        fragment.setUserInfoCallback(object : UserInfoFragment.UserInfoCallback {

            override fun onBackClicked() {

                finish()

            }

        })

        fragment.arguments = bundle

        // replace removes whatever fragment is already in fcv_user_info, so only this one remains
        // there.
        supportFragmentManager.beginTransaction().replace(R.id.fcv_user_info, fragment, "")
            .commit()

    }

    override fun exit() {

    }

    override fun requestDataFailed(msg: String?) {

        ToastUtils.showShort(msg)

    }

}
