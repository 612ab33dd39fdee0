/*
 * Routes the app at launch. It first reads an "appParameter" extra made of key=value pairs joined
 * by "&", and records flags in key-value storage for the given type. It then opens the splash
 * screen when the presenter reports a login, and the login screen otherwise. Either way it
 * finishes itself with the transition animation suppressed. The flags are written before the login
 * branch, so they are stored whichever screen opens next.
 */
package com.lorrizo.buddy.uiLayer.view.start

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.presenter.start.RoutePresenter
import com.lorrizo.buddy.uiLayer.view.MvpActivity
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity
import com.tencent.mmkv.MMKV

class RouteActivity : MvpActivity<RoutePresenter>(), RouteView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
        // handleIntent must run before this branch so the stored flags exist by the time the next
        // screen starts.
        if (presenter.isLogin()) {
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
            finish()
            // Passing 0 for both animations after finish removes the enter and exit transitions;
            // any exception is ignored and routing is already done.
            try {
                overridePendingTransition(0, 0)
            } catch (e: Exception) {
            }
        } else {
            val intent = Intent(this, LoginNewActivity::class.java)
            startActivity(intent)
            finish()
            try {
                overridePendingTransition(0, 0)
            } catch (e: Exception) {
            }
        }
    }


    override fun createPresenter(): RoutePresenter {
        return RoutePresenter(this, this)
    }


    /**
     * Any exception in here is swallowed, so a malformed extra skips only the remaining writes and
     * launch routing still happens.
     */
    private fun handleIntent() {
        if (intent != null) {
            try {
                val extras = intent.extras
                if (extras != null) {
                    val appParameter = extras.getString("appParameter")
                    if (appParameter != null) {
                        val type = getValueByName(appParameter, "type")
                        if (StringUtils.equals(type, "addFriend")) {
                            // "addFriend" and "comic" write to the default MMKV store while
                            // "pinchface" goes through SPStaticUtils, so readers of each flag must
                            // use the matching store.
                            MMKV.defaultMMKV().encode("open_friend_page", true)
                        }
                        if (StringUtils.equals(type, "pinchface")) {
                            SPStaticUtils.put("open_search_bud_fragment", true)
                        }
                        if (StringUtils.equals(type, "comic")) {
                            val comicId = getValueByName(appParameter, "comicId")
                            if (comicId != null) {
                                // toInt throws on non-numeric or empty text, and both encodes come
                                // after it. For "comicId=abc", neither key is written.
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
     * 根据a=1&b=2类型字符串获取到指定的参数
     */
    fun getValueByName(url: String, name: String): String? {
        // Without a "?", indexOf gives -1, so the substring starts at 0 and the whole string is
        // split; for "x?type=comic" only "type=comic" remains.
        val strs =
            url.substring(url.indexOf("?") + 1).split("&".toRegex()).toTypedArray()
        for (stra in strs) {
            // The first segment whose key equals the name is used. For "type=comic&comicId=7",
            // "comicId" gives "7".
            if (stra.startsWith(name + "=")) {
                return stra.substring(name.length + 1)
            }
        }
        // A missing key yields an empty string rather than null, so the caller's null check passes
        // and the later toInt throws.
        return ""
    }

}
