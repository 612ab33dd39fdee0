/*
 * Collects a nickname and keeps the next button enabled only while the input field holds text. A
 * non-empty value goes to the presenter to be saved. The presenter reports back through the view
 * callbacks. The loading callbacks toggle the button's spinner, and a failure shows its message as
 * a toast. On success the nickname is written to the default MMKV store under UNITY_NICK,
 * SplashActivity is opened without a transition animation, and this screen finishes.
 */
package com.lorrizo.buddy.old.uiLayer.view.nickName

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.presenter.nickname.PhoneSetNickNamePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.MvpActivity
import com.lorrizo.buddy.old.uiLayer.view.splash.SplashActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_phone_set_nickname.*

class PhoneSetNickNameActivity :
    MvpActivity<PhoneSetNickNamePresenter>(), PhoneSetNickNameView {

    override fun createPresenter(): PhoneSetNickNamePresenter {
        return PhoneSetNickNamePresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_phone_set_nickname)

        //hide the btn loading
        cbwlSetNickNameNext?.hideLoading()
        //set the NextBtn status
        cbwlSetNickNameNext?.setBtnIsEnable(false)

        //enable the NextBtn only while a nickname is entered
        edtSetNickName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field instead of s, and any character counts, so a single space is
                // enough to enable the button.
                if (edtSetNickName?.text.toString().length > 0) {
                    cbwlSetNickNameNext?.setBtnIsEnable(true)

                } else {
                    cbwlSetNickNameNext?.setBtnIsEnable(false)

                }
            }

        })

        //save the entered nickname
        cbwlSetNickNameNext?.setOnCustomClickListener {
            val nickNameInput = edtSetNickName?.text.toString()
            // The empty check repeats the button-state rule because the click handler has no other
            // guard. The keyboard is hidden whether or not a save starts.
            if (nickNameInput.isNotEmpty()) {
                presenter.saveNickName(nickNameInput)
            }
            KeyboardUtils.hideSoftInput(this)
        }

    }

    override fun setPhoneLoginUserNameSuccess(nickName: String) {
        // Written before navigating, so the value is already stored when SplashActivity starts.
        MMKV.defaultMMKV().encode(MMKVTag.UNITY_NICK.name, nickName)

        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        try {
            // Zero for both animation ids turns off the enter and exit animations. Any exception
            // is ignored so that finish still runs.
            overridePendingTransition(0, 0)
        } catch (_: Exception) {
        }
        finish()
    }

    override fun showSettingNickNameLoading() {
        cbwlSetNickNameNext?.showLoading()
    }

    override fun hideSettingNickNameLoading() {
        cbwlSetNickNameNext?.hideLoading()
    }

    override fun requestDataFailed(msg: String?) {
        // The message may be null and is passed to the toast unchanged.
        BudToastUtils.showShort(msg)
    }
}
