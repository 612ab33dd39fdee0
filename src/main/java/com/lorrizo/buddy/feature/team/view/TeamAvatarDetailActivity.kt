/*
 * Shows one team's avatar full-size in a zoomable view and lets the user save it to the photo
 * album or go on to replace it. initData reads the intent extras and takes the avatar URL from the
 * team JSON. initView then uses that URL to load the image and to guard the download button. A
 * LiveEventBus observer on "SET_UNITYHEADURL_SUCCESS" replaces imageUrl and reloads the view, so
 * later saves use the new avatar. Saving downloads the bitmap first. Below Android Q it also asks
 * for storage permission before handing the bitmap to ShareHelper.shareToAlbum.
 */
package com.lorrizo.buddy.feature.team.view

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.databinding.TeamAvatarDetailActivityBinding
import com.lorrizo.buddy.feature.clockin.view.SelectClockInActivity
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.ShareHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.old.uiLayer.listener.ShareToAlbumCallback
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class TeamAvatarDetailActivity : BaseActivity() {

    /**
     * type, totalCoin and costCoinStr are read from the intent and passed on unchanged to
     * SelectClockInActivity; nothing on this screen uses them.
     */
    private var type = 0
    private var totalCoin: Long = 0
    /**
     * Raw team JSON, used twice: parsed once for the avatar URL and also forwarded as-is.
     */
    private var teamInfoStr: String = ""
    private var costCoinStr: String = ""
    /**
     * An empty value means there is no avatar to show or save. It is first set from teamInfoStr
     * and later overwritten by the event bus.
     */
    private var imageUrl: String = ""
    /**
     * Lazy so inflation waits until layoutInflater is usable; the first access is setContentView
     * in onCreate.
     */
    private val binding by lazy {
        TeamAvatarDetailActivityBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, because initView reads imageUrl once for the initial
        // load; in the other order the first image would never load.
        initData()
        initView()
        // The observer is bound to this activity's lifecycle. An empty payload is ignored, so the
        // current image and URL stay in place.
        LiveEventBus.get("SET_UNITYHEADURL_SUCCESS", String::class.java).observe(this) {
            if (it.isNotEmpty()) {
                imageUrl = it
                val view: ImageView = binding.ivAvatarDetail
                Coil.imageLoader(view.context).enqueue(
                    ImageRequest.Builder(view.context).data(it).target(view).build()
                )
            }
        }
    }

    private fun initData() {
        // Each extra falls back to its default when the intent or key is missing; for example, a
        // missing "type" gives 0 and a missing "teamInfoStr" gives "".
        type = intent?.getIntExtra("type", 0)?: 0
        totalCoin = intent?.getLongExtra("totalCoin", 0)?: 0
        teamInfoStr = intent?.getStringExtra("teamInfoStr")?: ""
        costCoinStr = intent?.getStringExtra("costCoinStr")?: ""
        // Parsing is skipped for an empty string, so imageUrl stays "" and no image is loaded.
        if (!TextUtils.isEmpty(teamInfoStr)) {
            imageUrl = GsonUtils.fromJson(teamInfoStr, TeamInfo::class.java).teamHeadUrl
        }
    }

    private fun initView() {
        binding.ivAvatarDetailBack.setOnClickListener {
            finish()
        }
        binding.ivAvatarDownload.setOnClickListener {
            // With no URL the click does nothing and shows no feedback.
            if (imageUrl.isNotEmpty()) {
                BitmapDownloadUtils.getBitmapFromUrl(
                    this,
                    imageUrl,
                    object : GetBitmapCallback {
                        override fun getBitmapSuccess(bitmap: Bitmap) {
                            // Before Android 10, writing an image to shared storage needs the
                            // runtime WRITE_EXTERNAL_STORAGE grant, so it is requested first; from
                            // Q on, the same save call runs directly.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                //权限检查
                                RxPermissions(this@TeamAvatarDetailActivity)
                                    .request(
                                        WRITE_EXTERNAL_STORAGE
                                    )
                                    ?.subscribe { granted ->
                                        if (!granted) {
                                            // On denial the user gets a short toast and the bitmap
                                            // is not saved.
                                            BudToastUtils.showShort("需要存储权限才能保存图片")
                                            return@subscribe
                                        }
                                        // The catch only covers exceptions thrown during the call
                                        // itself; success is reported later through the callback's
                                        // toast.
                                        try {
                                            ShareHelper.shareToAlbum(
                                                this@TeamAvatarDetailActivity,
                                                bitmap,
                                                object : ShareToAlbumCallback {
                                                    override fun shareToAlbumSuccess() {
                                                        BudToastUtils.showShort("保存图片成功")
                                                    }

                                                    override fun shareToAlbumFailed(message: String) {
                                                    }
                                                })
                                        } catch (e: Exception) {
                                            BudToastUtils.showShort("保存图片失败")
                                        }
                                    }
                            } else {
                                try {
                                    ShareHelper.shareToAlbum(
                                        this@TeamAvatarDetailActivity,
                                        bitmap,
                                        object : ShareToAlbumCallback {
                                            override fun shareToAlbumSuccess() {
                                                BudToastUtils.showShort("保存图片成功")
                                            }

                                            override fun shareToAlbumFailed(message: String) {
                                            }
                                        })
                                } catch (e: Exception) {
                                    BudToastUtils.showShort("保存图片失败")
                                }
                            }
                        }
                    })
            }
        }
        // Pinch zoom is limited to between 1x and 2x of the fitted image.
        binding.ivAvatarDetail.run {
            maximumScale = 2f
            minimumScale = 1f
        }
        // Initial load from the intent data; if the URL is empty the view keeps its layout default
        // until the event bus supplies one.
        if (imageUrl.isNotEmpty()) {
            val view: ImageView = binding.ivAvatarDetail
            Coil.imageLoader(view.context).enqueue(
                ImageRequest.Builder(view.context).data(imageUrl).target(view).build()
            )
        }
        // Passes every received extra forward, plus fromManager = true. This activity stays on the
        // back stack and picks up a new avatar through the bus observer.
        binding.tvAvatarChange.setOnClickListener {
            startActivity(
                Intent(this, SelectClockInActivity::class.java).apply {
                    putExtra("teamInfoStr", teamInfoStr)
                    putExtra("costCoinStr", costCoinStr)
                    putExtra("fromManager", true)
                    putExtra("totalCoin", totalCoin)
                    putExtra("type", type)
                }
            )
        }
    }

}
