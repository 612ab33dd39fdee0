/*
 * Sends the user to the splash screen when RoutePresenter reports a login, and to the login screen
 * otherwise, then finishes itself with no transition animation. After starting navigation, it
 * parses launch extras into MMKV and SPStaticUtils flags: friend page, search fragment, comic page
 * and id, and cobuddy page. finish only schedules destruction, so onCreate keeps running and both
 * handlers can still read the intent.
 */
package com.lorrizo.buddy.old.uiLayer.view.start

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.logicLayer.presenter.start.RoutePresenter
import com.lorrizo.buddy.old.uiLayer.view.MvpActivity
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity
import com.lorrizo.buddy.old.uiLayer.view.splash.SplashActivity
import com.tencent.mmkv.MMKV
import org.json.JSONObject

class RouteActivity : MvpActivity<RoutePresenter>(), RouteView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtils.d("test2 ---> RouteActivity onCreate")

        // Both branches finish right after starting the next screen; overridePendingTransition(0,
        // 0) removes the animation, and any exception it throws is ignored.
        if (presenter.isLogin()) { //登录过了，就跳转欢迎
            startActivity(Intent(this@RouteActivity, SplashActivity::class.java))
            finish()
            try {
                overridePendingTransition(0, 0)
            } catch (e: Exception) {
            }
        } else { //未登录，跳转登陆
            startActivity(Intent(this@RouteActivity, LoginNewActivity::class.java))
            finish()
            try {
                overridePendingTransition(0, 0)
            } catch (e: Exception) {
            }
        }

        // These handlers run after finish has been requested; the activity's intent stays readable
        // until onCreate returns.
        handleIntent()
        handleOppoIntent()
    }

    override fun createPresenter(): RoutePresenter {
        return RoutePresenter(this, this)
    }

    /**
     * appParameter is read as a query-style string. For example, "x?type=comic&comicId=7" stores
     * open_comic_page true and comic_id 7. A non-numeric comicId makes toInt throw, the catch
     * swallows it, and neither comic key is written.
     */
    private fun handleIntent() {
        if (intent != null) {
            try {
                val bundle = intent.extras
                if (bundle != null) {
                    val appParameter = bundle.getString("appParameter")
                    if (appParameter != null) {
                        val type = getValueByName(appParameter, "type")
                        if (StringUtils.equals(type, "addFriend")) {
                            MMKV.defaultMMKV().encode("open_friend_page", true)
                        }
                        if (StringUtils.equals(type, "pinchface")) {
                            SPStaticUtils.put("open_search_bud_fragment", true)
                        }
                        if (StringUtils.equals(type, "comic")) {
                            val comicId = getValueByName(appParameter, "comicId")
                            if (comicId != null) {
                                val id = comicId.toInt()
                                MMKV.defaultMMKV().encode("open_comic_page", true)
                                MMKV.defaultMMKV().encode("comic_id", id)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The rc extra must be JSON text. A missing or malformed value throws inside the try, so
     * nothing is stored.
     */
    private fun handleOppoIntent() {
        try {
            val bundle = intent.extras
            if (bundle != null) {
                val rcValue = bundle.getString("rc")
                val json = JSONObject(rcValue)
                // Throws when the payload has no sender, so the flag is only set for valid payloads
                json.getString("fromUserId")
                MMKV.defaultMMKV().encode("open_cobuddy_page", true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps the text after the first '?', or the whole string if there is none, because indexOf
     * returns -1 and substring(0) keeps everything. It splits the rest on '&' and returns the
     * value of the first pair whose key is name; "a=1&type=comic" with "type" gives "comic".
     * Returns an empty string when no pair matches and does no URL decoding.
     */
    fun getValueByName(url: String, name: String): String {
        var url = url
        val firstIndex = url.indexOf("?")
        url = url.substring(firstIndex + 1)
        val strings = url.split("&".toRegex()).toTypedArray()
        for (s in strings) {
            if (s.startsWith(name + "=")) {
                return s.substring(name.length + 1)
            }
        }
        return ""
    }
}
