/*
 * onCreate reads the first-step password from the "password" extra before initView wires the
 * screen. As the user types, showPassword shows one dot per character and changes the button's
 * enabled state, colour and background once the input reaches full length. The button saves the
 * password only when the retyped input matches the extra. On a mismatch it clears the input, so
 * the user types again on the same screen.
 */
package com.lorrizo.buddy.feature.youthmode.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.OpenYouthModeConfirmPasswordActivityBinding
import com.lorrizo.buddy.feature.youthmode.utils.GetYouthModeType
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * 开启青少年模式: second step, the password from OpenYouthModeSetPasswordActivity (extra
 * "password") is typed again. When both match it is saved and YouthModeMainActivity opens, which
 * switches youth mode on.
 */
class OpenYouthModeConfirmPasswordActivity : BaseActivity() {

    private lateinit var binding: OpenYouthModeConfirmPasswordActivityBinding

    /**
     * Holds the password from the first step for the life of this screen; an empty string when the
     * extra is missing.
     */
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OpenYouthModeConfirmPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        password = intent.getStringExtra("password") ?: ""
        initView()
    }

    private fun initView() {
        binding.openYouthModeSetPasswordBack.setOnCustomClickListener {
            // Back returns to the previous step without saving anything.
            super.onBackPressed()
        }
        binding.openYouthModeSetPasswordTitle.text = "确认密码"
        binding.openYouthModeSetPasswordDesc.text = "请再次输入密码"
        binding.youthBottomBtn.text = "开启青少年模式"
        showPassword("")
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                showPassword(s?.toString().orEmpty())
            }
        })
        binding.passwordLayout.setOnClickListener { binding.passwordEditText.requestFocus() }
        binding.youthBottomBtn.setOnCustomClickListener {
            val confirmPassword = binding.passwordEditText.text?.toString().orEmpty()
            // A check in the listener as well, since this method does not itself confirm that the
            // button is enabled.
            if (confirmPassword.length != OpenYouthModeSetPasswordActivity.PASSWORD_LENGTH) {
                return@setOnCustomClickListener
            }
            if (confirmPassword == password) {
                // The password is saved only after both entries match, so a mismatch never stores
                // anything.
                GetYouthModeType.saveYouthModePassword(password)
                // YouthModeMainActivity sets the mode to open and starts the time lock; the task
                // is cleared so back cannot return to the normal screens.
                val intent = Intent(this, YouthModeMainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                BudToastUtils.showShort("两次输入的密码不一致")
                // Only this retyped entry is cleared; the password from the first step is kept, so
                // the user retries the confirmation alone.
                binding.passwordEditText.setText("")
            }
        }
    }

    private fun showPassword(input: String) {
        val dots = listOf(
            binding.passwordOneCenterImg, binding.passwordTwoCenterImg,
            binding.passwordThreeCenterImg, binding.passwordFourCenterImg
        )
        // Dot i is shown once more than i characters are typed; "123" shows three dots.
        dots.forEachIndexed { index, dot ->
            dot.visibility = if (index < input.length) View.VISIBLE else View.INVISIBLE
        }
        val complete = input.length == OpenYouthModeSetPasswordActivity.PASSWORD_LENGTH
        binding.youthBottomBtn.isEnabled = complete
        binding.youthBottomBtn.setTextColor(Color.parseColor(if (complete) "#FFFFFF" else "#6D7278"))
        // Unlike the close screen, the background switches to the open drawable once the input is
        // complete, together with the white text.
        binding.youthBottomBtn.background = ContextCompat.getDrawable(
            this,
            if (complete) R.drawable.open_youth_mode_btn_background else R.drawable.close_youth_mode_btn_background
        )
    }
}
