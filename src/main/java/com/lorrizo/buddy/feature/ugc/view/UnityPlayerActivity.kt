/*
 * The Unity player is built in onCreate and attached to flGameView. StartGame is sent before
 * READY_CC_GAME is posted. Each Android lifecycle call (resume, pause, focus, destroy) is passed
 * on to the player. Leaving always runs the same way: exitGame reports the exit and unloads the
 * player, and onUnityPlayerUnloaded finishes the activity. reportExit is guarded by exitReported,
 * so whichever of the back button, back press, unload or quit comes first,
 * UgcUnityIsRunningSingleton.isRunning stays true from onCreate until that first exit and
 * UPDATE_UNITY_STATE is posted once.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.databinding.UnityPlayerActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UpdateUnityStateBean
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer

/**
 * Plays a UGC map in Unity. Started with "gameInfo" (JSON of PushManager.GameInfo), which is handed
 * to the Unity scene. Brought back to the front (REORDER_TO_FRONT) by pages the game opened. Reports
 * READY_CC_GAME when the game shows and UPDATE_UNITY_STATE (JSON of UpdateUnityStateBean) when it
 * closes.
 */
class UnityPlayerActivity : BaseActivity(), IUnityPlayerLifecycleEvents {
    private lateinit var binding: UnityPlayerActivityBinding
    private lateinit var unityPlayer: BaseUnityPlayer
    private var exitReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnityPlayerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loadingLayout.visibility = View.VISIBLE
        binding.editLayout.visibility = View.GONE

        // The activity is both the context and the IUnityPlayerLifecycleEvents listener, so the
        // player's unload and quit reach onUnityPlayerUnloaded and onUnityPlayerQuitted below.
        unityPlayer = BaseUnityPlayer(this, this)
        binding.flGameView.addView(
            unityPlayer,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Focus goes to the player view so that key input reaches the Unity scene.
        unityPlayer.requestFocus()
        binding.back.setOnClickListener { exitGame() }

        // Set before the game starts; only reportExit clears it again.
        UgcUnityIsRunningSingleton.isRunning = true
        val gameInfo = intent.getStringExtra("gameInfo") ?: ""
        // When the extra is missing, an empty string is sent. The target object is the same one
        // the figure activity uses.
        UnityPlayer.UnitySendMessage(UnityPersonImageActivity.UNITY_OBJECT, "StartGame", gameInfo)
        // The loading layout is hidden in the same onCreate call, right after StartGame is sent.
        binding.loadingLayout.visibility = View.GONE
        LiveEventBus.get<Any>("READY_CC_GAME").post(true)
    }

    override fun onResume() {
        super.onResume()
        unityPlayer.resume()
        // GAME_RESUME and GAME_PAUSE are posted after the player itself has resumed or paused.
        LiveEventBus.get<Any>("GAME_RESUME").post(true)
    }

    override fun onPause() {
        super.onPause()
        unityPlayer.pause()
        LiveEventBus.get<Any>("GAME_PAUSE").post(true)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        unityPlayer.windowFocusChanged(hasFocus)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        exitGame()
    }

    /**
     * The exit is reported before unloading, so listeners hear of it at once. finish waits for
     * onUnityPlayerUnloaded.
     */
    private fun exitGame() {
        reportExit()
        unityPlayer.unload()
    }

    override fun onDestroy() {
        // The player is destroyed before the activity's own teardown in super.onDestroy.
        unityPlayer.destroy()
        super.onDestroy()
    }

    override fun onUnityPlayerUnloaded() {
        reportExit()
        finish()
    }

    override fun onUnityPlayerQuitted() {
        // A quit only reports the exit; it does not finish the activity.
        reportExit()
    }

    private fun reportExit() {
        if (!exitReported) {
            // The flag is set before posting, so a nested or later call cannot post a second time.
            exitReported = true
            UgcUnityIsRunningSingleton.isRunning = false
            LiveEventBus.get<Any>("UPDATE_UNITY_STATE").post(GsonUtils.toJson(UpdateUnityStateBean(0)))
        }
    }
}
