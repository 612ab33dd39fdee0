/*
 * Keeps the typed password only in the hidden edit text, and the screen stores it nowhere else.
 * Each text change goes through showPassword, which redraws the dots and the button from the
 * current length. The button's click reads the edit text again rather than any saved value.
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
import com.lorrizo.buddy.databinding.OpenYouthModeSetPasswordActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

/**
 * 开启青少年模式: first step, the user types a new 4-digit password. The bottom button becomes
 * active with four digits and hands the password on to OpenYouthModeConfirmPasswordActivity, which
 * asks for it again.
 */
class OpenYouthModeSetPasswordActivity : BaseActivity() {

    private lateinit var binding: OpenYouthModeSetPasswordActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView, which reaches every view through it; as a
        // lateinit it throws if it is read earlier.
        binding = OpenYouthModeSetPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.openYouthModeSetPasswordBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.openYouthModeSetPasswordTitle.text = "设置密码"
        binding.openYouthModeSetPasswordDesc.text = "开启青少年模式，需先设置独立密码"
        binding.youthBottomBtn.text = "下一步"
        // Draws the empty state before any typing: no dots, and the button disabled, grey and on
        // the closed background.
        showPassword("")
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty. Typing "123" shows three dots with the button
                // still off; the fourth character turns it on.
                showPassword(s?.toString().orEmpty())
            }
        })
        // Tapping the boxes focuses the hidden edit text that holds the digits.
        binding.passwordLayout.setOnClickListener { binding.passwordEditText.requestFocus() }
        binding.youthBottomBtn.setOnCustomClickListener {
            val password = binding.passwordEditText.text?.toString().orEmpty()
            // Checked again so that only exactly four characters are passed on, whatever state the
            // button is in.
            if (password.length == PASSWORD_LENGTH) {
                val intent = Intent(this, OpenYouthModeConfirmPasswordActivity::class.java)
                intent.putExtra("password", password)
                startActivity(intent)
                // Finishing drops this screen from the back stack, so leaving the confirm screen
                // does not return here.
                finish()
            }
        }
    }

    /** One dot per typed digit; the button is active only with all four. */
    private fun showPassword(password: String) {
        val dots = listOf(
            binding.passwordOneCenterImg, binding.passwordTwoCenterImg,
            binding.passwordThreeCenterImg, binding.passwordFourCenterImg
        )
        // A dot shows when its index is below the length, so "12" shows indexes 0 and 1. INVISIBLE
        // keeps each box's space.
        dots.forEachIndexed { index, dot ->
            dot.visibility = if (index < password.length) View.VISIBLE else View.INVISIBLE
        }
        val complete = password.length == PASSWORD_LENGTH
        binding.youthBottomBtn.isEnabled = complete
        binding.youthBottomBtn.setTextColor(Color.parseColor(if (complete) "#FFFFFF" else "#6D7278"))
        binding.youthBottomBtn.background = ContextCompat.getDrawable(
            this,
            if (complete) R.drawable.open_youth_mode_btn_background else R.drawable.close_youth_mode_btn_background
        )
    }

    companion object {
        /**
         * The dot list holds four views whatever this value is, so changing it alone puts the
         * visible dots out of step with the length that is checked.
         */
        const val PASSWORD_LENGTH = 4
    }
}
