/*
 * Hosts a WebView that plays music while the Unity screens run, and launches those screens itself.
 * onCreate has initData read the caller's extras according to the "from" value, then has initView
 * register three LiveEventBus observers and start UnitySplashActivity with every collected extra.
 * PLAY_MUSIC loads a URL into the WebView, STOP_MUSIC loads an empty one, and UPDATE_UNITY_STATE
 * closes this activity. The back button and the back key bring UnityPlayerActivity forward and
 * raise coverParent after 200 ms. onNewIntent lowers it again after the same delay.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.databinding.UgcUnityMusicWebviewBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import android.content.Intent

class UgcUnityMusicWebView: BaseActivity() {

    private lateinit var binding: UgcUnityMusicWebviewBinding

    /**
     * Fields not read for the current caller are still forwarded to UnitySplashActivity, carrying
     * these defaults ("" or 0, and 1 for mapType).
     */
    private var mapNameStr: String = ""
    private var from: String = ""
    private var pngUrl: String = ""
    private var author: String = ""
    private var landPngUrl = ""
    private var diymapDetailStr = ""
    private var mapInfoDataStr = ""
    private var mapType = 1
    private var jsonUrl = ""
    private var callSource: Int = 0
    private var aliRecStr: String = ""
    private var roomMode: Int = 0
    private var unityImageStr = ""

    private var roomCode = ""
    private var isPrivate = 0
    private var onlineVersion = 0

    private var actId = ""
    private var shareExtra = ""

    /**
     * Shared between the PLAY_MUSIC observer and webViewClient; together they allow at most one
     * extra reload for each PLAY_MUSIC load.
     */
    var redirection = false
    var hasPageFinished = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested before super.onCreate and before the layout is inflated.
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        binding = UgcUnityMusicWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()

        LogUtils.d("UgcUnityMusicWebView", "onCreate")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reverses the cover raised when leaving for UnityPlayerActivity, once this activity
        // receives a new intent.
        ThreadUtils.runOnUiThreadDelayed({ binding.coverParent.visibility = View.GONE }, 200)
        LogUtils.d("UgcUnityMusicWebView", "onNewIntent")
    }


    /**
     * Only the three known "from" values read extras, and each reads a different subset; any other
     * value leaves every field at its default. Example: "UgcMyMapsFragment" fills only pngUrl,
     * landPngUrl, diymapDetailStr and mapNameStr, so callSource is forwarded as 0 and mapType as
     * 1.
     */
    private fun initData() {
        from = intent.getStringExtra("from") ?: ""
        if (from == "UgcCreateMapActivity") {
            mapType = intent.getIntExtra("mapType", 1)
            jsonUrl = intent.getStringExtra("jsonUrl") ?: ""
            mapNameStr = intent.getStringExtra("mapName") ?: ""
            landPngUrl = intent.getStringExtra("landPngUrl") ?: ""
        }
        if (from == "UgcMapDetailActivity") {
            mapNameStr = intent.getStringExtra("mapName") ?: ""
            pngUrl = intent.getStringExtra("pngUrl") ?: ""
            author = intent.getStringExtra("author") ?: ""
            landPngUrl = intent.getStringExtra("landPngUrl") ?: ""
            mapInfoDataStr = intent.getStringExtra("mapInfoData") ?: ""
            aliRecStr = intent.getStringExtra("aliRec") ?: ""
            callSource = intent.getIntExtra("callSource", 0)
            roomMode = intent.getIntExtra("roomMode", 0)
            roomCode = intent.getStringExtra("roomCode") ?: ""
            unityImageStr = intent.getStringExtra("unityImageStr") ?: ""
            isPrivate = intent.getIntExtra("isPrivate", 0)
            onlineVersion = intent.getIntExtra("onlineVersion", 0)
            actId = intent.getStringExtra("actId") ?: ""
            shareExtra = intent.getStringExtra("shareExtra") ?: ""
        }
        if (from == "UgcMyMapsFragment") {
            pngUrl = intent.getStringExtra("pngUrl") ?: ""
            landPngUrl = intent.getStringExtra("landPngUrl") ?: ""
            diymapDetailStr = intent.getStringExtra("diyMapDetail") ?: ""
            mapNameStr = intent.getStringExtra("mapName") ?: ""
        }
    }

    private fun initView() {
        binding.coverParent.visibility = View.GONE

        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing UnityPlayerActivity in the task
        // forward instead of creating a new one. The cover is raised 200 ms after that switch has
        // been started.
        binding.back.setOnClickListener {
            val intent = Intent(this, UnityPlayerActivity::class.java)
            intent.addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            ThreadUtils.runOnUiThreadDelayed({ binding.coverParent.visibility = View.VISIBLE }, 200)
        }
        val playMusicObservable = LiveEventBus.get("PLAY_MUSIC", String::class.java)
        // Bound to this activity's lifecycle, and empty URLs are ignored. The client and settings
        // are reapplied on every play. Autoplay needs no user gesture. Resetting hasPageFinished
        // lets the first finish of this load trigger one reload.
        playMusicObservable.observe(this) { url ->
            if (!StringUtils.isEmpty(url)) {
                LogUtils.d("UgcUnityMusicWebView PLAY_MUSIC")
                binding.music.settings.textZoom = 100
                binding.music.webViewClient = webViewClient
                binding.music.settings.mediaPlaybackRequiresUserGesture = false
                hasPageFinished = false
                binding.music.loadUrl(url)
            }
        }
        val stopMusicObservable = LiveEventBus.get("STOP_MUSIC", String::class.java)
        // The event's payload is ignored.
        stopMusicObservable.observe(this) {
            LogUtils.d("UgcUnityMusicWebView STOP_MUSIC")
            binding.music.loadUrl("")
        }
        val UpdateUnityStateObservable = LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java)
        UpdateUnityStateObservable.observe(this) {
            // The cover is shown at once. The WebView is destroyed and the activity finished 200
            // ms later, so the WebView is already hidden when it goes.
            binding.coverParent.visibility = View.VISIBLE
            ThreadUtils.runOnUiThreadDelayed({
                binding.music.destroy()
                finish()
            }, 200)
        }

        // Every field is forwarded whatever the caller was, so UnitySplashActivity always receives
        // the full key set.
        val intent = Intent(this, UnitySplashActivity::class.java)
        intent.putExtra("mapName", mapNameStr)
        intent.putExtra("from", from)
        intent.putExtra("pngUrl", pngUrl)
        intent.putExtra("author", author)
        intent.putExtra("landPngUrl", landPngUrl)
        intent.putExtra("diyMapDetail", diymapDetailStr)
        intent.putExtra("mapInfoData", mapInfoDataStr)
        intent.putExtra("mapType", mapType)
        intent.putExtra("jsonUrl", jsonUrl)
        intent.putExtra("roomMode", roomMode)
        intent.putExtra("callSource", callSource)
        intent.putExtra("aliRec", aliRecStr)
        intent.putExtra("unityImageStr", unityImageStr)
        intent.putExtra("roomCode", roomCode)
        intent.putExtra("isPrivate", isPrivate)
        intent.putExtra("onlineVersion", onlineVersion)
        intent.putExtra("actId", actId)
        intent.putExtra("shareExtra", shareExtra)
        startActivity(intent)
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            redirection = false
        }

        // Returning true stops the WebView from following the navigation itself; the only effect
        // is setting the flag that onPageFinished checks.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            redirection = true
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Trace: PLAY_MUSIC sets hasPageFinished false and loads U. onPageStarted clears
            // redirection, a redirect attempt sets it, and onPageFinished(U) reloads U once and
            // sets hasPageFinished true. Any later finish for that load only sets the flag again.
            if (redirection && !hasPageFinished) {
                LogUtils.d("onPageFinished")
                view.loadUrl(url)
                redirection = false
            }
            hasPageFinished = true
        }
    }


    /**
     * Mirrors the back button. super.onKeyDown is not called for the back key, so the activity
     * skips its default back handling here and stays open behind UnityPlayerActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, UnityPlayerActivity::class.java)
            intent.addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            ThreadUtils.runOnUiThreadDelayed({ binding.coverParent.visibility = View.VISIBLE }, 200)

            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
