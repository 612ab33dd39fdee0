/*
 * Shows one avatar full screen from a URL passed in the intent, loaded with Coil and zoomable
 * between 1x and 2x. The change and download buttons are shown only when the viewed uid equals the
 * signed-in uid. Download fetches the bitmap and saves it to the album; below API 29 it first asks
 * for storage permission. Change opens AvatarDetailSelectDialog, which leads to
 * UnityPersonImageSplashActivity or SelectClockInActivity. A LiveEventBus observer swaps in a new
 * URL when one is posted, and later downloads use that URL.
 */
package com.lorrizo.buddy.feature.clockin.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.databinding.AvatarDetailActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import com.lorrizo.buddy.feature.ugc.view.UnityPersonImageSplashActivity
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.ShareHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.old.uiLayer.listener.ShareToAlbumCallback
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class AvatarDetailActivity: BaseActivity() {
    /**
     * Stays empty when the intent has no "imageUrl" extra, and empty skips both the image load and
     * the download. The bus observer in onCreate can overwrite it.
     */
    private var imageUrl: String = "" // 头像地址
    private var mUid : String = "" //自己的uid
    private var friendUid: String = "" //朋友的uid
    private val binding by lazy { AvatarDetailActivityBinding.inflate(layoutInflater) }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run first because initView reads mUid, friendUid and imageUrl to pick
        // button visibility and the first image load.
        initData()
        initView()
        // The observer is bound to this activity's lifecycle, and empty strings are ignored. The
        // new URL is not passed through the cutUrl stripping done in initData.
        LiveEventBus.get("SET_UNITYHEADURL_SUCCESS", String::class.java).observe(this) {
            if (it.isNotEmpty()) {
                imageUrl = it
                //展示头像
                val imageView: ImageView = binding.ivAvatarDetail
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(imageUrl).target(imageView).build()
                )
            }
        }
    }


    private fun initData() {
        imageUrl = intent?.getStringExtra("imageUrl") ?: "" //获取头像的地址
        // Every occurrence of cutUrl is removed from the URL. For example, "pre/img.png" with
        // cutUrl "pre/" becomes "img.png".
        val cutUrl = MapStyleLocalManager.getCutUrl()
        if (cutUrl.isNotEmpty()){
            imageUrl = imageUrl.replace(cutUrl, "")
        }
        // A missing extra yields "", so the screen counts as one's own only if getUid() also
        // returns "".
        friendUid = intent?.getStringExtra("friendUid") ?: ""
        mUid = DataManager.getUid()
    }

    private fun initView() {
        val isSame = (mUid == friendUid) //是否是自己
        if (!isSame){ //删掉设置头像功能
            // INVISIBLE rather than GONE keeps the buttons' layout space.
            binding.tvAvatarChange.visibility = View.INVISIBLE
            binding.ivAvatarDownload.visibility = View.INVISIBLE
        }else {
            binding.tvAvatarChange.visibility = View.VISIBLE
            binding.ivAvatarDownload.visibility = View.VISIBLE
        }

        binding.ivAvatarDetailBack.setOnClickListener {
            finish()
        }
        binding.ivAvatarDownload.setOnClickListener {
            if (imageUrl.isNotEmpty()){
                // Only the success path is handled, so nothing is shown if the bitmap cannot be
                // fetched.
                BitmapDownloadUtils.getBitmapFromUrl(this, imageUrl, object : GetBitmapCallback{
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        // On API 29 and up the bitmap is saved without a runtime permission
                        // request; below that, WRITE_EXTERNAL_STORAGE is requested first.
                        if (Build.VERSION.SDK_INT >= 29) {
                            try {
                                ShareHelper.shareToAlbum(this@AvatarDetailActivity, bitmap, object : ShareToAlbumCallback{
                                    override fun shareToAlbumSuccess() {
                                        BudToastUtils.showShort("保存成功")
                                    }

                                    override fun shareToAlbumFailed(any: String) {

                                    }

                                })
                            }catch (e: Exception) {

                            }
                        }else {
                            // The request emits a granted flag. On denial a toast is shown and the
                            // save is skipped.
                            RxPermissions(this@AvatarDetailActivity).request("android.permission.WRITE_EXTERNAL_STORAGE")?.subscribe { granted: Boolean ->
                                if (!granted) {
                                    BudToastUtils.showShort("权限被拒绝")
                                    return@subscribe
                                }
                                try {
                                    ShareHelper.shareToAlbum(this@AvatarDetailActivity, bitmap, object : ShareToAlbumCallback{
                                        override fun shareToAlbumSuccess() {
                                            BudToastUtils.showShort("保存成功")
                                        }

                                        override fun shareToAlbumFailed(any: String) {

                                        }

                                    })
                                }catch (e: Exception) {

                                }
                            }
                        }
                    }

                })
            }
        }
        //设置支持多点缩放
        binding.ivAvatarDetail.maximumScale = 2f
        // Pinch zoom is bounded to between 1x and 2x.
        binding.ivAvatarDetail.minimumScale = 1.0f
        if (imageUrl.isNotEmpty()){
            //展示头像
            val imageView: ImageView = binding.ivAvatarDetail
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(imageUrl).target(imageView).build()
            )
        }
        // The dialog's two choices start different screens; this activity stays open underneath.
        binding.tvAvatarChange.setOnClickListener {
            AvatarDetailSelectDialog.show(object: AvatarDetailSelectDialog.AvatarSelectCallback{
                override fun onActionSelect() {
                    val intent = Intent(this@AvatarDetailActivity, UnityPersonImageSplashActivity::class.java)
                    // Only startType is set on a fresh response object. It is sent as a JSON
                    // string extra under "getUnityImageResponse".
                    val info = GetUnityImageResponse()
                    info.startType = 2
                    intent.putExtra("getUnityImageResponse", GsonUtils.toJson(info))
                    startActivity(intent)
                }

                override fun onAlbumSelect() {
                    val intent = Intent(this@AvatarDetailActivity, SelectClockInActivity::class.java)
                    startActivity(intent)
                }

            })
        }
    }


}
