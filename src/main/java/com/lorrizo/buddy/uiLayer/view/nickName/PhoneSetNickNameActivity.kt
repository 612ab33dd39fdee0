/*
 * Lets the user enter a nickname and then hands off to SplashActivity. onCreate wires a live
 * character counter and a next button that passes non-empty text to the presenter built in
 * createPresenter. That presenter gets this activity as its view, and the view methods below show
 * or hide the loading state, toast a failure, or, on success, start the splash screen and close
 * this one.
 */
package com.lorrizo.buddy.uiLayer.view.nickName

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.nickname.PhoneSetNickNamePresenter
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.view.MvpActivity
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity

/**
 * 一键登录页面的设置登录人的昵称页面
 */

class PhoneSetNickNameActivity : MvpActivity<PhoneSetNickNamePresenter>(), PhoneSetNickNameView {

    override fun createPresenter(): PhoneSetNickNamePresenter {
        return PhoneSetNickNamePresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_set_nickname)

        findViewById<EditText?>(R.id.edt_nick_name)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Shows the current length over 12, so typing "abc" gives 3/12; nothing here caps the
            // input length.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tv_limit).text = String.format("%d/12", s.length)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        findViewById<TextView?>(R.id.tv_next)?.setOnClickListener {
            val editText = findViewById<EditText>(R.id.edt_nick_name)?.text.toString()
            // Empty input is ignored without feedback, but the keyboard is hidden either way.
            if (editText.isNotEmpty()) {
                presenter.saveNickName(editText)
            }
            //隐藏键盘
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun setPhoneLoginUserNameSuccess() {
        // Shows the splash_page view if the layout has one, then opens SplashActivity and
        // finishes, so this screen leaves the back stack.
        findViewById<View?>(R.id.splash_page)?.visibility = View.VISIBLE
        startActivity(Intent(this, SplashActivity::class.java))
        try {
            // Zero ids turn off the enter and exit animations; an exception is swallowed so finish
            // still runs.
            overridePendingTransition(0, 0)
        } catch (e: Exception) {

        }
        finish()
    }

    override fun showSettingNickNameLoading() {
        findViewById<RelativeLayout?>(R.id.rl_loading_bg)?.visibility = View.VISIBLE
        // Made invisible so it can't be tapped again while the save is pending.
        findViewById<TextView?>(R.id.tv_next)?.visibility = View.INVISIBLE
        val loadingIcon: ImageView = findViewById(R.id.iv_loading_icon)
        AnimationUtils.rotateLoading(loadingIcon)
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * Undoes showSettingNickNameLoading: hides the overlay, restores the next button and stops the
     * spinner animation.
     */
    override fun hideSettingNickNameLoading() {
        findViewById<RelativeLayout?>(R.id.rl_loading_bg)?.visibility = View.INVISIBLE
        findViewById<TextView?>(R.id.tv_next)?.visibility = View.VISIBLE
        findViewById<ImageView?>(R.id.iv_loading_icon)?.clearAnimation()
    }
}
