/*
 * Shows the launch screen while the presenter prepares resources, then opens either MainActivity
 * or the person-image screen, depending on whether a stored gender, head URL and nick are all
 * present. onCreate reads those values from MMKV and SPStaticUtils and subscribes to two
 * LiveEventBus channels. It also starts a FakeLoadingManager timer that advances the progress bar.
 * onResume asks SplashPresenter to prepare resources, and gotoNextActivity and requestDataFailed
 * are the SplashView callbacks. jumpIntoMainActivity re-reads the stored values and falls back to
 * DatabaseManager.getPeopleImage when they are incomplete.
 */
package com.lorrizo.buddy.old.uiLayer.view.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.firstexperience.FakeLoadingManager
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView
import com.lorrizo.buddy.feature.ugc.view.UnityPersonImageActivity
import com.lorrizo.buddy.old.logicLayer.manager.extra.MasterManager
import com.lorrizo.buddy.old.logicLayer.presenter.SplashPresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.MainActivity
import com.lorrizo.buddy.old.uiLayer.view.MvpActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

/**
 * 开屏页，欢迎页，启动页
 */
class SplashActivity : MvpActivity<SplashPresenter>(), SplashView {

    /**
     * Percentage shown on the progress bar; it starts at 10 and each timer tick adds 10, so the
     * first tick shows 20%.
     */
    private var loadingProgress = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val answerRoleGender = MMKV.defaultMMKV().decodeInt(MMKVTag.UNITY_GENDER.name, 0)
        val answerRoleHeadUrl: String = SPStaticUtils.getString(MMKVTag.UNITY_HEADURL.name, "") ?: ""
        val answerRoleNick: String = MMKV.defaultMMKV().decodeString(MMKVTag.UNITY_NICK.name, "") ?: ""
        val shouldFakeLoading = SPStaticUtils.getBoolean(MMKVTag.UNITY_FINISH_ALL.name, false)
        // The layout is inflated only when the profile is incomplete or the finish flag is unset.
        // With gender 2, a non-empty URL and nick, and the flag true, setContentView is skipped
        // and no layout exists, which is why every findViewById below is nullable and uses safe
        // calls.
        if (answerRoleGender == 0 || answerRoleHeadUrl.isEmpty() || answerRoleNick.isEmpty() || !shouldFakeLoading) {
            setContentView(R.layout.activity_splash)
        }

        hideSystemUI()

        initViewModel()

        // When this event arrives, the cover view is shown if the layout has one, and then the
        // activity finishes; passing this activity as owner ties the subscription to its
        // lifecycle.
        LiveEventBus.get("EXIT_CC_UNITY_IMAGE", String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                findViewById<View?>(R.id.coverView)?.visibility = View.VISIBLE
                finish()
            }
        }

        // Stores the received head URL and sets the finish flag, so a later launch that also has a
        // gender and nick stored passes the check above and skips the layout.
        LiveEventBus.get("SET_UNITYHEADURL_SUCCESS_FOR_SPLASH", String::class.java).observe(this) { url ->
            ThreadUtils.runOnUiThread {
                SPStaticUtils.put(MMKVTag.UNITY_HEADURL.name, url, true)
                SPStaticUtils.put(MMKVTag.UNITY_FINISH_ALL.name, true, true)
            }
        }

        // Ticks continue until onDestroy stops the timer. Values above 90 still accumulate in
        // loadingProgress but are not shown: the eighth tick shows 90%, and the ninth makes 100
        // while the bar stays at 90.
        FakeLoadingManager.startTimerTask(object : FakeLoadingManager.TimeTaskCallback {
            override fun onCall() {
                loadingProgress += 10
                if (loadingProgress <= 90) {
                    findViewById<ProgressBar?>(R.id.progressBar)?.progress = loadingProgress
                    findViewById<CustomStrokeTextView?>(R.id.progressBarTopTextView)?.text = "${loadingProgress}%"
                }
            }
        })
    }

    private fun initViewModel() {

    }

    private fun hideSystemUI() {
        // The sticky immersive flags hide both the status and navigation bars and lay content out
        // behind them; bars swiped into view hide again on their own.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so prepareResources is called again
        // whenever the activity comes back to the foreground.
        presenter.prepareResources()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stopping the timer here keeps later ticks from reaching the views of a destroyed
        // activity.
        FakeLoadingManager.stopTimerTask()
    }

    override fun createPresenter(): SplashPresenter {

        return SplashPresenter(this, this)

    }

    override fun requestDataFailed(msg: String?) {
        // Null or empty messages produce no toast.
        if (!StringUtils.isEmpty(msg)) {
            BudToastUtils.showShort(msg)
        }
    }

    override fun gotoNextActivity(isNeedRequest: Boolean) {
        if (isNeedRequest) {
            // When isNeedRequest is true, the jump is posted 50 ms later on the calling thread's
            // looper instead of running at once.
            Handler().postDelayed({
                // 所以操作完成，跳转首页
                jumpIntoMainActivity()
            }, 50)
        } else {
            // 所以操作完成，跳转首页
            jumpIntoMainActivity()
        }
    }

    private fun jumpIntoMainActivity() {
        MasterManager.debugToast("所有操作完成，跳转首页")
        val answerRoleGender = MMKV.defaultMMKV().decodeInt(MMKVTag.UNITY_GENDER.name, 0)
        val answerRoleHeadUrl = SPStaticUtils.getString(MMKVTag.UNITY_HEADURL.name, "")
        var answerRoleHeadUrlEmpty = false
        if (answerRoleHeadUrl.isNullOrEmpty()) {
            answerRoleHeadUrlEmpty = true
        }
        val answerRoleNick: String = MMKV.defaultMMKV().decodeString(MMKVTag.UNITY_NICK.name, "") ?: ""
        // Goes straight to MainActivity only when gender is non-zero, the stored URL is non-empty
        // and differs from the hardcoded URL, and the nick is non-empty. A zero gender, for
        // instance, falls through to the database check.
        if (answerRoleGender != 0 && answerRoleHeadUrlEmpty.not() && "https://headurl.pointone.tech/userhead/headdefault.png" != answerRoleHeadUrl && answerRoleNick.isNotEmpty()) {
            // Navigation is wrapped in runOnUiThread so this method works when reached off the
            // main thread; finish removes the splash from the back stack.
            ThreadUtils.runOnUiThread {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        } else {
            // Fallback that applies the same completeness rules to the profile record read from
            // the database.
            val response = DatabaseManager.getPeopleImage()
            if (response != null) {
                val gender = response.gender
                val headUrl = response.headUrl
                val nick = response.nick
                if (gender == 0 || headUrl.isEmpty() || "https://headurl.pointone.tech/userhead/headdefault.png" == headUrl || nick.isEmpty()) {
                    // The person-image screen receives a JSON-serialized GetUnityImageResponse
                    // with startType 1. The splash is not finished here; it finishes when
                    // EXIT_CC_UNITY_IMAGE arrives.
                    ThreadUtils.runOnUiThread {
                        val intent = Intent(this, UnityPersonImageActivity::class.java)
                        val getUnityImageResponse = GetUnityImageResponse()
                        getUnityImageResponse.startType = 1
                        intent.putExtra("getUnityImageResponse", GsonUtils.toJson(getUnityImageResponse))
                        startActivity(intent)
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                }
            } else {
                // A missing database record is treated like an incomplete one and opens the same
                // screen.
                ThreadUtils.runOnUiThread {
                    val intent = Intent(this, UnityPersonImageActivity::class.java)
                    val getUnityImageResponse = GetUnityImageResponse()
                    getUnityImageResponse.startType = 1
                    intent.putExtra("getUnityImageResponse", GsonUtils.toJson(getUnityImageResponse))
                    startActivity(intent)
                }
            }
        }
    }
}
