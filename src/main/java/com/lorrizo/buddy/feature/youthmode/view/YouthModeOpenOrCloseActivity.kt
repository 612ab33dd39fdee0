/*
 * Shows the youth mode status screen in one of two states, chosen by the "from" intent extra:
 * enabled when the screen was opened from YouthModeMainActivity, and not enabled in every other
 * case. onCreate inflates the view binding, reads the extra in initData, and then fills the views
 * in initView. initData must run before initView, because initView branches on the value it
 * stores. In each state the bottom button opens the next password step: confirming the password to
 * close the mode, or setting one to open it.
 */
package com.lorrizo.buddy.feature.youthmode.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.YouthModeOpenOrCloseActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class YouthModeOpenOrCloseActivity : BaseActivity(){

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: YouthModeOpenOrCloseActivityBinding

    /**
     * Starts empty, so an absent extra falls through to the not-enabled layout.
     */
    private var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YouthModeOpenOrCloseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()

    }

    private fun initData() {
        // A missing extra becomes "" rather than null, so the comparison in initView is always on
        // a non-null string.
        from = intent.getStringExtra("from") ?: ""
    }

    private fun initView() {
        binding.youthModeBack.setOnCustomClickListener {
            // Calls the superclass back handling directly, which finishes this screen under the
            // default behaviour.
            super.onBackPressed()
        }

        // Exact string match only; any other sender, or none, shows the not-enabled state with the
        // open button.
        if (from == "YouthModeMainActivity") {
            binding.youthModeStatus.text = "已开启"
            binding.youthModeStatus.setTextColor(Color.parseColor("#FFFFFF"))
            binding.youthModeStatus.background = ContextCompat.getDrawable(this, R.drawable.youth_mode_open_status_background)
            binding.youthModeDesc.text = "当前时间锁为40分钟，单日使用时长超过触发时间，需输入密码才能继续使用。\n\n每日22:00至次日6:00期间无法使用BUD。\n\n青少年模式是BUD促进青少年健康成长做出的一次尝试，我们优先针对核心场景进行了优化，也将继续致力于优化更多场景。"
            binding.youthBottomBtn.text = "关闭青少年模式"
            binding.youthBottomBtn.setTextColor(Color.parseColor("#3C3C3C"))
            binding.youthBottomBtn.background = ContextCompat.getDrawable(this, R.drawable.close_youth_mode_btn_background)
            binding.youthBottomBtn.setOnCustomClickListener {
                // Closing the mode requires the existing password first; this screen does not
                // change any state itself.
                startActivity(Intent(this, CloseYouthModeConfirmPasswordActivity::class.java))
            }
        }else{
            binding.youthModeStatus.text = "未开启"
            binding.youthModeStatus.setTextColor(Color.parseColor("#6D7278"))
            binding.youthModeStatus.background = ContextCompat.getDrawable(this, R.drawable.youth_mode_close_status_background)
            binding.youthModeDesc.text = "时间锁为40分钟，开启青少年模式后，将自动开启时间锁。\n\n单日使用时长超过触发时间，需输入密码才能继续使用，每日22:00至次日6:00期间无法使用BUD。\n\n开启青少年模式，需先设置独立密码。\n\n青少年模式是BUD促进青少年健康成长做出的一次尝试，我们优先针对核心场景进行优化,也将继续致力于优化更多场景。"
            binding.youthBottomBtn.text = "开启青少年模式"
            binding.youthBottomBtn.setTextColor(Color.parseColor("#FFFFFF"))
            binding.youthBottomBtn.background = ContextCompat.getDrawable(this, R.drawable.open_youth_mode_btn_background)
            binding.youthBottomBtn.setOnCustomClickListener {
                // Opening the mode starts with setting a separate password, as the description
                // text above states.
                startActivity(Intent(this, OpenYouthModeSetPasswordActivity::class.java))
            }
        }

    }

    private fun initViewModel() {

    }


}
