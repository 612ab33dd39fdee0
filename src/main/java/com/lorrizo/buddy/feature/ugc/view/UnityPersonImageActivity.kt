package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer

/**
 * Full-screen Unity scene in which the user makes (startType 1) or edits the figure. It is started
 * with "getUnityImageResponse" (JSON of GetUnityImageResponse) or, for a preview, "jsonUrl" and
 * "entryType"; what it was started with is handed to the Unity scene. It reports
 * READY_CC_UNITY_IMAGE once the scene is shown and EXIT_CC_UNITY_IMAGE when the user leaves.
 */
class UnityPersonImageActivity : BaseActivity(), IUnityPlayerLifecycleEvents {
    private lateinit var unityPlayer: BaseUnityPlayer
    private var exitReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unityPlayer = BaseUnityPlayer(this, this)
        val root = FrameLayout(this)
        root.addView(
            unityPlayer,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setContentView(root)
        unityPlayer.requestFocus()

        val imageResponse = intent.getStringExtra("getUnityImageResponse") ?: ""
        val jsonUrl = intent.getStringExtra("jsonUrl") ?: ""
        if (imageResponse.isNotEmpty()) {
            UnityPlayer.UnitySendMessage(UNITY_OBJECT, "InitPersonImage", imageResponse)
        } else if (jsonUrl.isNotEmpty()) {
            UnityPlayer.UnitySendMessage(
                UNITY_OBJECT, "PreviewPersonImage",
                "{\"jsonUrl\":\"$jsonUrl\",\"entryType\":${intent.getIntExtra("entryType", 0)}}"
            )
        }
        LiveEventBus.get<Any>("READY_CC_UNITY_IMAGE").post(true)
    }

    override fun onResume() {
        super.onResume()
        unityPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        unityPlayer.pause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        unityPlayer.windowFocusChanged(hasFocus)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        reportExit()
        unityPlayer.unload()
    }

    override fun onDestroy() {
        unityPlayer.destroy()
        super.onDestroy()
    }

    override fun onUnityPlayerUnloaded() {
        reportExit()
        finish()
    }

    override fun onUnityPlayerQuitted() {
        reportExit()
    }

    private fun reportExit() {
        if (!exitReported) {
            exitReported = true
            LiveEventBus.get<Any>("EXIT_CC_UNITY_IMAGE").post(intent.getStringExtra("from") ?: "")
        }
    }

    companion object {
        /** The Unity scene object that takes the app's messages. */
        const val UNITY_OBJECT = "AndroidBridge"
    }
}
