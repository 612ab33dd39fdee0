/*
 * Blocking screen shown while youth mode is on. It shows a fixed "on" status and the rule text,
 * and it stops the youth-mode timer task both when created and when it receives a new intent. It
 * also consumes the back key, so the bottom button, which opens
 * CloseYouthModeConfirmPasswordActivity, is the way forward. initData and initViewModel run before
 * initView but are empty.
 */
package com.lorrizo.buddy.feature.youthmode.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.YouthModeCoverActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class YouthModeCoverActvity : BaseActivity() {

    private lateinit var binding: YouthModeCoverActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YouthModeCoverActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        //进入该意图后 关闭定时任务
        YouthModeTimeTaskManager.stopTimerTask()
    }

    /**
     * When the running instance is reused for a new intent, onCreate does not run again, so the
     * timer has to be stopped here as well.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //进入该意图后 关闭定时任务
        YouthModeTimeTaskManager.stopTimerTask()
    }

    private fun initView() {
        binding.apply {
            youthModeStatus.text = "已开启"
            youthModeStatus.setTextColor(Color.parseColor("#FFFFFF"))
            youthModeStatus.background =
                ContextCompat.getDrawable(this@YouthModeCoverActvity, R.drawable.youth_mode_open_status_background)
            youthModeDesc.text =
                "当前时间锁为40分钟，单日使用时长超过触发时间，需输入密码才能继续使用。\n\n每日22:00至次日6:00期间无法使用BUD。\n\n青少年模式是BUD促进青少年健康成长做出的一次尝试，我们优先针对核心场景进行了优化，也将继续致力于优化更多场景。"
            youthBottomBtn.text = "关闭青少年模式"
            youthBottomBtn.setTextColor(Color.parseColor("#3C3C3C"))
            youthBottomBtn.background =
                ContextCompat.getDrawable(this@YouthModeCoverActvity, R.drawable.close_youth_mode_btn_background)
            // This click only opens the password page and does not change the stored youth-mode
            // flag itself.
            youthBottomBtn.setOnCustomClickListener {
                //跳转到输入密码页面
                startActivity(Intent(this@YouthModeCoverActvity, CloseYouthModeConfirmPasswordActivity::class.java))
            }
        }
    }


    //禁用返回
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the activity is not finished. Every other key
        // goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initData() {
    }

    private fun initViewModel() {
    }

}
