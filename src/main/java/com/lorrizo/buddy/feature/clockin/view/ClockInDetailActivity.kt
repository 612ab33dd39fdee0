/*
 * Shows one clock-in photo, whose URL and id come from intent extras, and lets the user go back,
 * save the photo to the album or delete it. initData must run before initView, because the click
 * handlers and the Glide load read imageUrl and screenShotId. Saving downloads the bitmap through
 * BitmapDownloadUtils and passes it to ShareHelper.shareToAlbum. Deletion is confirmed in
 * ClockInDeleteDialog and requested through ClockInViewModel, and the deleteScreenShotsLiveData
 * observer completes it.
 */
package com.lorrizo.buddy.feature.clockin.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.databinding.ClockInDetailActivityBinding
import com.lorrizo.buddy.feature.clockin.viewmodel.ClockInViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.ShareHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.old.uiLayer.listener.ShareToAlbumCallback
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class ClockInDetailActivity : BaseActivity() {

    private val binding by lazy {
        ClockInDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider scopes the instance to this activity, and the lazy delegate creates it on
     * first access, which is the observer setup in initViewModel.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this)[ClockInViewModel::class.java]
    }

    private var imageUrl: String = ""
    /**
     * Empty when the extra is missing, in which case confirming deletion sends no request. The
     * same value is the payload of the deleteScreenShot event.
     */
    internal var screenShotId: String = ""
    /**
     * Holds the confirmation dialog between onConfirm and the delete result so the success
     * observer can dismiss it. It stays null until a delete is confirmed with a non-empty id.
     */
    internal var clockInDialog: CustomDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before any handler is attached to the binding's views.
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // A missing intent or extra becomes an empty string, which turns the download click into a
        // no-op and skips the Glide load.
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        screenShotId = intent?.getStringExtra("screenShotId") ?: ""
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.ivClockInDetailBack.setOnClickListener {
            finish()
        }

        binding.ivClockInDownload.setOnClickListener {
            //分享到相册
            if (imageUrl.isNotEmpty()) {
                BitmapDownloadUtils.getBitmapFromUrl(
                    this,
                    imageUrl,
                    object : GetBitmapCallback {
                        override fun getBitmapSuccess(bitmap: Bitmap) {
                            //Android 10 版本及以上
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    ShareHelper.shareToAlbum(
                                        this@ClockInDetailActivity,
                                        bitmap,
                                        object : ShareToAlbumCallback {
                                            override fun shareToAlbumSuccess() {
                                                BudToastUtils.showShort("保存成功")
                                            }

                                            override fun shareToAlbumFailed(message: String) {}
                                        })
                                } catch (_: Exception) {

                                }
                            } else {
                                // Below Android 10 the save runs only after WRITE_EXTERNAL_STORAGE
                                // is granted. A denial shows a toast, and the labelled return
                                // leaves only the subscribe lambda without saving.
                                RxPermissions(this@ClockInDetailActivity)
                                    .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    ?.subscribe { granted ->
                                        if (!granted) {
                                            BudToastUtils.showShort("权限被拒绝")
                                            return@subscribe
                                        }
                                        try {
                                            ShareHelper.shareToAlbum(
                                                this@ClockInDetailActivity,
                                                bitmap,
                                                object : ShareToAlbumCallback {
                                                    override fun shareToAlbumSuccess() {
                                                        BudToastUtils.showShort("保存成功")
                                                    }

                                                    override fun shareToAlbumFailed(message: String) {}
                                                })
                                        } catch (_: Exception) {
                                        }
                                    }
                            }

                        }

                    }
                )
            }
        }

        binding.ivClockInDelete.setOnClickListener {
            val info = ClockInDeleteDialog.CommonAskingInfo(
                "确定要删除打卡照片吗？",
                "决定删除",
                "我再想想"
            )
            ClockInDeleteDialog.show(this,
                info, object : ClockInDeleteDialog.CommonAskingDialogCallback {
                    override fun onConfirm(customDialog: CustomDialog) {
                        // With no id, confirming neither stores the dialog nor calls the view
                        // model.
                        if (screenShotId.isNotEmpty()) {
                            clockInDialog = customDialog
                            viewModel.deleteScreenShot(1, screenShotId)
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }

        if (imageUrl.isNotEmpty()) {
            Glide.with(this).load(imageUrl).into(binding.ivClockInDetail)
        }
    }

    private fun initViewModel() {
        // Any emission counts as a successful delete. The observer dismisses the stored dialog,
        // posts screenShotId under the key deleteScreenShot for observers of that key, shows a
        // toast and closes the screen.
        viewModel.deleteScreenShotsLiveData.observe(this) {
            clockInDialog?.doDismiss()
            LiveEventBus.get<Any>("deleteScreenShot").post(screenShotId)
            ToastUtils.showShort("删除成功")
            finish()
        }

        // Errors only show a long toast. This observer leaves clockInDialog and the activity
        // untouched.
        viewModel.errorLiveData.observe(this) {
            BudToastUtils.showLong(it)
        }
    }
}
