/*
 * Shows a full-screen splash with a fake progress bar, then starts UnityPersonImageActivity after
 * 200 ms and passes it the "getUnityImageResponse" string extra unchanged. While it waits, this
 * activity listens on LiveEventBus. "READY_CC_UNITY_IMAGE" reveals coverView.
 * "EXIT_CC_UNITY_IMAGE" reveals coverView and finishes this activity after 200 ms. Each
 * FakeLoadingManager timer tick advances the bar, and onDestroy stops that timer.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.UnityPersonIamgeSplashActivityBinding
import com.lorrizo.buddy.feature.firstexperience.FakeLoadingManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity

/**
 * @description: Splash页，启动 UnityPersonImageActivity
 **/
class UnityPersonImageSplashActivity : BaseActivity() {
    private lateinit var binding: UnityPersonIamgeSplashActivityBinding
    /**
     * Starts at 10, and each tick adds 10 before the check, so the bar shows 20, 30 and so on up
     * to 90, then stops changing and never reaches 100.
     */
    private var loadingProgress = 10
    /**
     * Left empty when the launching intent has no "getUnityImageResponse" extra; gotoUnityGame
     * forwards it as it is.
     */
    private var getUnityImageResponseStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnityPersonIamgeSplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun initData() {
        // Must run before initView, because initView schedules gotoUnityGame, which reads this
        // value.
        getUnityImageResponseStr = intent.getStringExtra("getUnityImageResponse") ?: ""
    }

    private fun initView() {
        hideSystemUI()
        LiveEventBus.get("READY_CC_UNITY_IMAGE", Boolean::class.java).observe(this) {
            binding.coverView.visibility = View.VISIBLE
        }
        LiveEventBus.get("EXIT_CC_UNITY_IMAGE", String::class.java).observe(this) {
            // 延迟200ms后显示遮罩并关闭页面
            ThreadUtils.runOnUiThreadDelayed({
                binding.coverView.visibility = View.VISIBLE
                finish()
            }, 200.toLong())
        }
        // Trace: the first tick gives 20, the eighth gives 90, and the ninth gives 100, which
        // fails the check, so the views keep showing 90%.
        FakeLoadingManager.startTimerTask(object : FakeLoadingManager.TimeTaskCallback {
            override fun onCall() {
                loadingProgress += 10
                if (loadingProgress <= 90) {
                    // The safe-call lets the update be skipped when the view is not found in the
                    // current layout.
                    findViewById<ProgressBar>(R.id.progressBar)?.let {
                        it.progress = loadingProgress
                    }
                    findViewById<CustomStrokeTextView>(R.id.progressBarTopTextView)?.let {
                        it.text = "${loadingProgress}%"
                    }
                }

            }

        })
        // 延迟200ms后进入unity界面
        ThreadUtils.runOnUiThreadDelayed({
            gotoUnityGame()
        }, 200.toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer started in initView so its callback no longer writes to this activity's
        // views.
        FakeLoadingManager.stopTimerTask()
    }

    private fun gotoUnityGame() {
        val intent = Intent(this, UnityPersonImageActivity::class.java)
        intent.putExtra("getUnityImageResponse", getUnityImageResponseStr)
        startActivity(intent)
    }

    private fun hideSystemUI() {
        // Set the IMMERSIVE_STICKY flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                // Bars shown by a swipe hide again automatically.
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    }
}
