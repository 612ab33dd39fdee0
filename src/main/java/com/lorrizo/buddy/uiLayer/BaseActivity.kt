/*
 * A common base for activities that locks portrait orientation and hides the action bar. It
 * applies dark status and navigation icons over a white navigation bar and prepares a progress
 * dialog. It also reports each resume and pause to Umeng analytics.
 */
package com.lorrizo.buddy.uiLayer

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.umeng.analytics.MobclickAgent

open class BaseActivity : AppCompatActivity() {

    /**
     * Taken from the runtime class, so subclasses log under their own simple name.
     */
    @JvmField
    protected val TAG: String = this::class.java.simpleName
    /**
     * Null until onCreate builds it, so subclasses must not touch it before super.onCreate.
     */
    @JvmField
    protected var customDialog: CustomDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtils.w(TAG)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        supportActionBar?.hide()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        customDialog = NormalProgressDialog.getNormalDialog(this)
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun setUploadingVisible(isVisible: Int) {
    }
    override fun onResume() {
        super.onResume()
        // Paired with the onPause call so analytics sees each foreground session of this activity.
        MobclickAgent.onResume(this)
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
