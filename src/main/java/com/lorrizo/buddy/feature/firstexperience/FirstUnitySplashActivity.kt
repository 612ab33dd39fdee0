/*
 * Opens UnityPersonImageActivity with a JSON-serialized GetUnityImageResponse whose startType is
 * 1. It then waits for an event on the "EXIT_CC_UNITY_IMAGE" key, and on that event starts
 * MainActivity and finishes itself.
 */
package com.lorrizo.buddy.feature.firstexperience

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import com.lorrizo.buddy.feature.ugc.view.UnityPersonImageActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.view.MainActivity

class FirstUnitySplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the next screen is launched so the exit event can be caught, and tied
        // to this activity's lifecycle through observe(this).
        LiveEventBus.get("EXIT_CC_UNITY_IMAGE", String::class.java)
            .observe(this) {
                ThreadUtils.runOnUiThread {
                    val mainActivity = Intent(this, MainActivity::class.java)
                    startActivity(mainActivity)
                    finish()
                }
            }
        val intent = Intent(this, UnityPersonImageActivity::class.java)
        val response = GetUnityImageResponse()
        response.startType = 1
        // The response is passed as a JSON string under the extra key getUnityImageResponse.
        intent.putExtra("getUnityImageResponse", GsonUtils.toJson(response))
        startActivity(intent)
    }
}
