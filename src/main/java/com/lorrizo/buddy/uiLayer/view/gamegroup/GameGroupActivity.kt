/*
 * Shows a game group image full screen and lets the user save it to the gallery. The image URL
 * comes from the "gameGroupUrl" extra and is stored in gameGroupUrl. onCreate uses it to load the
 * background with Glide, and the download click uses it again. Saving first asks for the
 * storage-write permission through RxPermissions. It then downloads the bitmap with
 * BitmapDownloadUtils and shows a loading state until one of the callbacks runs. Finally it hands
 * the bitmap to ShareToolsManager.
 */
package com.lorrizo.buddy.uiLayer.view.gamegroup

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import anet.channel.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.gamegroup.GameGroupPresenter
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.view.MvpActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_game_group.*

//游戏群的Activity
class GameGroupActivity : MvpActivity<GameGroupPresenter>(), GameGroupView {

    // An empty string means no URL was supplied, and both loading and downloading check for that.
    private var gameGroupUrl: String = ""
    private var isLandScape: Boolean = false
    override fun createPresenter(): GameGroupPresenter {
        // The activity is passed as both the context and the view of its presenter.
        return GameGroupPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_group)

        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and the elvis operator turns
            // that into an empty string.
            gameGroupUrl = intent.getStringExtra("gameGroupUrl") ?: ""
            isLandScape = intent.getBooleanExtra("isLandScape", false)
            LogUtils.d("Received gameGroupUrl ----> : $gameGroupUrl")
            // A non-empty URL is loaded remotely. Otherwise the bundled game_img_group drawable
            // fills the background.
            if (!StringUtils.isEmpty(gameGroupUrl)) {
                Glide.with(this).load(gameGroupUrl).into(iv_game_group_bg)
            } else {
                Glide.with(this).load(R.drawable.game_img_group).into(iv_game_group_bg)
            }

        }
        iv_game_group_back.setOnClickListener {
            finish()
        }

        // When no URL was supplied, tapping download does nothing.
        iv_game_group_download.setOnClickListener {
            //点击进行下载
            if (gameGroupUrl.isNotEmpty()) {
                downloadGameGroupUrl(gameGroupUrl)
            }
        }
    }

    // Waits for the permission result before doing anything else, so no download or save starts
    // without the storage permission.
    private fun downloadGameGroupUrl(gameGroupUrl: String) {
        // The subscription receives a single granted flag for the requested permission.
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    if (!StringUtils.isEmpty(gameGroupUrl)) {
                        // Every showLoading here is matched by hideLoading in both the success and
                        // the failure callback, so the loading state is always cleared.
                        showLoading()
                        BitmapDownloadUtils.getBitmapFromUrl(
                            this,
                            gameGroupUrl,
                            object : GetBitmapCallback {
                                override fun getBitmapSuccess(bitmap: Bitmap) {
                                    hideLoading()
                                    // Saves the bitmap as it is, with no transparency and no
                                    // watermark.
                                    ShareToolsManager.saveBitmapToGallery(
                                        this@GameGroupActivity,
                                        bitmap,
                                        isTransparent = false,
                                        isWaterMark = false
                                    )
                                }

                                override fun getBitmapFailed() {
                                    hideLoading()
                                }
                            })
                    } else {
                        // With an empty URL, the bundled default image is decoded and saved
                        // directly, with no download or loading state.
                        val drawable = BitmapFactory.decodeResource(Utils.context.resources, R.drawable.game_img_group)
                        ShareToolsManager.saveBitmapToGallery(this@GameGroupActivity, drawable, isTransparent = false, isWaterMark = false)
                    }

                } else {
                    // A denied permission only shows a short toast.
                    ToastUtils.showShort("权限被拒绝")
                }
            }

    }

    // Presenter failures are shown to the user as a short toast.
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }
}
