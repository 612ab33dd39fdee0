/*
 * Base activity that fixes the screen orientation, hides the action bar, styles the status and
 * navigation bars and builds a progress dialog in onCreate. It reports resume and pause to the
 * analytics agent only while a stored MMKV flag is true. Subclasses can switch to landscape, and
 * can override two empty UI hooks.
 */
package com.lorrizo.buddy.old.uiLayer

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

open class BaseActivity : AppCompatActivity() {

    protected val TAG = javaClass.simpleName
    /**
     * Assigned in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var customDialog: CustomDialog
    /**
     * Read only once, in onCreate, so changing it later does not rotate an activity that is
     * already created.
     */
    private var isHorizontal = false              //是否是横屏页面

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.w(TAG)
        // With the default false this gives portrait; landscape needs isHorizontal() to have been
        // called before this line runs.
        requestedOrientation =
            if (!isHorizontal) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //根据是否横屏设置屏幕方向
        supportActionBar?.hide() // 标题栏
        initStatusBar()
        customDialog = NormalProgressDialog.getNormalDialog(this)
    }

    private fun initStatusBar() {
        // 初始化状态栏和导航栏
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // The flag defaults to false when it was never stored, so analytics stays silent until
        // that key is written as true.
        if (MMKV.defaultMMKV().decodeBool(MMKVTag.INIT_UMENG.name, false)) {
            MobclickAgent.onResume(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (MMKV.defaultMMKV().decodeBool(MMKVTag.INIT_UMENG.name, false)) {
            MobclickAgent.onPause(this)
        }
    }

    /**
     * 在方法里面实现 发布动态界面中，右上角 箭头部分是否显示
     */
    open fun makeToPublishRightVisible(isVisible: Int) {
    }

    /**
     * 设置 圆圈是否显示，图片的地址
     */
    open fun setUploadingVisible(isVisible: Int, name: String = "", pngUrl: String = "") {
    }

    //设置为横屏页面
    fun isHorizontal() {
        // Subclasses must call this before super.onCreate for the landscape orientation to apply.
        isHorizontal = true
    }

}
