/*
 * onCreate inflates the layout and initView fills in the texts and wires the input. Every edit
 * runs showPassword, which shows one dot per typed character and enables the button only at full
 * length. The button compares the input with the password stored by GetYouthModeType. A match
 * turns the mode off, stops the timer and restarts MainActivity as a new task. A mismatch clears
 * the input, which through the watcher resets the dots and the button.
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
import com.lorrizo.buddy.databinding.CloseYouthModeConfirmPasswordActivityBinding
import com.lorrizo.buddy.feature.youthmode.utils.GetYouthModeType
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.view.MainActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * 关闭青少年模式: the user types the youth mode password (saved by
 * OpenYouthModeConfirmPasswordActivity). With the right password the mode is switched off, the
 * time lock stops and the normal MainActivity comes back in place of the youth mode screens
 * (including the cover, which blocks back).
 */
class CloseYouthModeConfirmPasswordActivity : BaseActivity() {

    private lateinit var binding: CloseYouthModeConfirmPasswordActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CloseYouthModeConfirmPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.openYouthModeSetPasswordBack.setOnCustomClickListener {
            // Back only leaves this screen; youth mode and its time lock stay as they are.
            super.onBackPressed()
        }
        binding.openYouthModeSetPasswordTitle.text = "输入密码"
        binding.openYouthModeSetPasswordDesc.text = "请输入青少年模式密码"
        binding.youthBottomBtn.text = "关闭青少年模式"
        // Starts with no dots shown and the button disabled.
        showPassword("")
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including the setText("") on a wrong password, so the
                // dots and the button always match the text.
                showPassword(s?.toString().orEmpty())
            }
        })
        // A tap anywhere on the dot area moves focus to the edit text that holds the typed
        // characters.
        binding.passwordLayout.setOnClickListener { binding.passwordEditText.requestFocus() }
        binding.youthBottomBtn.setOnCustomClickListener {
            val password = binding.passwordEditText.text?.toString().orEmpty()
            // Checked again here even though showPassword keeps the button disabled until the
            // input is complete.
            if (password.length != OpenYouthModeSetPasswordActivity.PASSWORD_LENGTH) {
                return@setOnCustomClickListener
            }
            if (password == GetYouthModeType.getYouthModePassword()) {
                // The mode type is reset before the timer stops and before MainActivity starts, so
                // the new screens see the mode as off.
                GetYouthModeType.setYouthModeType(0)
                YouthModeTimeTaskManager.stopTimerTask()
                BudToastUtils.showShort("青少年模式已关闭")
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes every activity in the task, including the youth
                // mode screens, and MainActivity becomes the new root.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                BudToastUtils.showShort("密码错误")
                // Clearing the text triggers afterTextChanged, which hides all dots and disables
                // the button again.
                binding.passwordEditText.setText("")
            }
        }
    }

    private fun showPassword(input: String) {
        val dots = listOf(
            binding.passwordOneCenterImg, binding.passwordTwoCenterImg,
            binding.passwordThreeCenterImg, binding.passwordFourCenterImg
        )
        // Dot i is shown once more than i characters are typed; "12" shows the first two.
        // Characters past the fourth add no dot.
        dots.forEachIndexed { index, dot ->
            dot.visibility = if (index < input.length) View.VISIBLE else View.INVISIBLE
        }
        val complete = input.length == OpenYouthModeSetPasswordActivity.PASSWORD_LENGTH
        binding.youthBottomBtn.isEnabled = complete
        // Only the text colour changes with completeness; the background is the same drawable in
        // both states.
        binding.youthBottomBtn.setTextColor(Color.parseColor(if (complete) "#3C3C3C" else "#6D7278"))
        binding.youthBottomBtn.background =
            ContextCompat.getDrawable(this, R.drawable.close_youth_mode_btn_background)
    }
}
