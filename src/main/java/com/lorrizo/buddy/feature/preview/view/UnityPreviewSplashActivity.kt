/*
 * Splash screen that reads jsonUrl and entryType from its intent and, after 200 ms, opens
 * UnityPersonImageActivity with them. Until it closes, a FakeLoadingManager timer advances a
 * progress bar in steps of ten, and onDestroy stops that timer. LiveEventBus observers bound to
 * this activity's lifecycle react to the Unity side. UNITY_START reveals a back button that
 * broadcasts PREVIEW_TO_EXIT_UNITY and finishes. READY_CC_UNITY_IMAGE shows the cover view.
 * EXIT_CC_UNITY_IMAGE shows the cover and finishes 200 ms later.
 */
package com.lorrizo.buddy.feature.preview.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.UnityPreviewSplashActivityBinding
import com.lorrizo.buddy.feature.firstexperience.FakeLoadingManager
import com.lorrizo.buddy.feature.ugc.view.UnityPersonImageActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class UnityPreviewSplashActivity : BaseActivity() {
    private lateinit var binding: UnityPreviewSplashActivityBinding
    private var jsonUrl: String = ""
    /**
     * Defaults to 1 when the intent lacks the extra, and is passed on unchanged to the Unity
     * screen.
     */
    private var entryType: Int = 1

    /**
     * Starts at 10. Each tick adds 10 before the check, so the bar shows 20, 30, up to 90 and then
     * stays at 90 while the counter keeps growing.
     */
    private var loadingProgress = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnityPreviewSplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun initData() {
        jsonUrl = intent.getStringExtra("jsonUrl") ?: ""
        entryType = intent.getIntExtra("entryType", 1)
    }

    private fun initView() {

        // The back button stays hidden until the UNITY_START event arrives.
        binding.back.visibility = View.GONE

        val unityStartObservable = LiveEventBus.get("UNITY_START", Boolean::class.java)
        unityStartObservable.observe(this) {
            ThreadUtils.runOnUiThreadDelayed({
                binding.back.visibility = View.VISIBLE
                binding.back.setOnClickListener {
                    // Tells listeners to leave Unity before this splash screen finishes.
                    LiveEventBus.get<Any>("PREVIEW_TO_EXIT_UNITY").broadcast(true, true, true)
                    finish()
                }
            }, 0)
        }
        hideSystemUI()

        // 监听准备退出页面
        val readyExitCcUnityImageObservable =
            LiveEventBus.get("READY_CC_UNITY_IMAGE", Boolean::class.java)
        readyExitCcUnityImageObservable.observe(this) {
            // 显示Cover View
            binding.coverView.visibility = View.VISIBLE
        }

        // 监听离开预览页界面
        val exitCcUnityImageObservable =
            LiveEventBus.get("EXIT_CC_UNITY_IMAGE", String::class.java)
        exitCcUnityImageObservable.observe(this) {
            // The cover is shown at once, and the screen finishes 200 ms after the exit event.
            ThreadUtils.runOnUiThreadDelayed({
                // 显示Cover View
                binding.coverView.visibility = View.VISIBLE

                finish()
            }, 200)
        }

        // The timer keeps firing until onDestroy stops it, and ticks past 90 change nothing on
        // screen.
        FakeLoadingManager.startTimerTask(object : FakeLoadingManager.TimeTaskCallback{
            override fun onCall() {
                loadingProgress += 10
                if(loadingProgress<=90) {
                    this@UnityPreviewSplashActivity.findViewById<ProgressBar>(R.id.progressBar)?.progress =
                        loadingProgress
                }
            }
        })

        // Opens the Unity screen 200 ms after setup. This activity stays alive underneath and
        // closes on an exit event or the back button.
        ThreadUtils.runOnUiThreadDelayed({
            gotoUnityGame()
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the timer so its ticks no longer touch this destroyed activity.
        FakeLoadingManager.stopTimerTask()
    }

    private fun gotoUnityGame() {
        val intent =
            Intent(this@UnityPreviewSplashActivity, UnityPersonImageActivity::class.java)
        intent.putExtra("jsonUrl", jsonUrl)
        intent.putExtra("entryType", entryType)
        // Tags the launch with this activity as its source.
        intent.putExtra("from", "UnityPreviewSplashActivity")
        startActivity(intent)
    }

    private fun hideSystemUI() {
        // 隐藏状态栏
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) // 隐藏导航栏
    }
}
