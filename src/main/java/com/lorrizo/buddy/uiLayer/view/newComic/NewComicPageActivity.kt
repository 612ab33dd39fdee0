/*
 * Hosts NewComicPageFragment in a container layout, passing it the launching intent's "bundle"
 * extra as arguments and finishing when the fragment reports a back click. Volume key presses are
 * rebroadcast over EventBus as MessageEvents before normal key handling continues.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import org.greenrobot.eventbus.EventBus

class NewComicPageActivity : BaseActivity(), GdxFragmentApplication.Callbacks {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val newComicPageFragment = NewComicPageFragment()
        // The callback is set before the fragment is committed, so a back click inside the
        // fragment closes this activity.
        newComicPageFragment.setNewComicPageCallback(object : NewComicPageFragment.NewComicPageCallback{
            override fun onBackClick() {
                finish()
            }

        })
        val intent: Intent? = intent
        // A missing intent or missing "bundle" extra leaves the fragment's arguments null.
        newComicPageFragment.arguments = intent?.getBundleExtra("bundle")
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, newComicPageFragment,"") // 指定容器和新Fragment
            .commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            EventBus.getDefault().post(MessageEvent(null, EventbusUtils.VOLUME_DOWN, null))
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            EventBus.getDefault().post(MessageEvent(null, EventbusUtils.VOLUME_UP, null))
        }

        // The volume press is still passed to super.onKeyDown rather than consumed here.
        return super.onKeyDown(keyCode, event)
    }

    override fun exit() {
    }
}
