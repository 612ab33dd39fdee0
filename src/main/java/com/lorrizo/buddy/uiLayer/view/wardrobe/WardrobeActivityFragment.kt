/*
 * Shows a full-screen image whose URL comes in the activityUrl argument, with a close button and a
 * download button. The URL is read once in onActivityCreated, loaded with Glide when not empty,
 * and captured by the download listener. Download asks for permission to write to storage through
 * RxPermissions. It then fetches the bitmap with BitmapDownloadUtils and saves it to the gallery
 * through ShareToolsManager, with the loading indicator shown during the fetch.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.WardrobeActivityPresenter
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

class WardrobeActivityFragment : MvpFragment<WardrobeActivityPresenter>(), WardrobeActivityView {


    override fun createPresenter(): WardrobeActivityPresenter {
        return WardrobeActivityPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_wardrobe_activity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Null when the argument is missing; a null or empty URL skips the image load and makes
        // the download button do nothing after permission is granted.
        val activityUrl = arguments?.getString("activityUrl")
        if (!StringUtils.isEmpty(activityUrl)) {
            // SIZE_ORIGINAL makes Glide decode at the image's own pixel size instead of fitting
            // the ImageView's size.
            val requestOptions = RequestOptions().override(Target.SIZE_ORIGINAL)
            
            Glide.with(this)
                .load(activityUrl)
                .apply(requestOptions)
                .into(requireView().findViewById<ImageView>(R.id.iv_wardrobe_activity_bg))
        }

        requireView().findViewById<ImageView>(R.id.iv_wardrobe_activity_close).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Closing navigates up only while mContext is set.
                    mContext?.let {
                        NavigationUtils.navigationUp(it)
                    }
                }
            }
        )

        requireView().findViewById<ImageView>(R.id.iv_wardrobe_activity_download).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The host context must be an AppCompatActivity for this cast; the request
                    // emits true only when the permission is granted.
                    val rxPermissions: RxPermissions = RxPermissions(mContext as AppCompatActivity)
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : Consumer<Boolean> {
                            override fun accept(t: Boolean?) {
                                // A denied permission only shows a toast, with no download
                                // attempted.
                                if (t!!) {
                                    if (!activityUrl.isNullOrEmpty()) {
                                        // The loading indicator is shown only when there is a URL
                                        // to fetch. It is cleared when the download fails, or in
                                        // the success callback before the bitmap is saved.
                                        showLoading()
                                        BitmapDownloadUtils.getBitmapFromUrl(
                                            mContext!!,
                                            activityUrl,
                                            object : GetBitmapCallback {
                                                override fun getBitmapSuccess(bitmap: Bitmap) {
                                                    hideLoading()
                                                    ShareToolsManager.saveBitmapToGallery(
                                                        mContext!!,
                                                        bitmap,
                                                        false,
                                                        false
                                                    )
                                                }

                                                // A failed fetch only clears the indicator; no
                                                // message is shown.
                                                override fun getBitmapFailed() {
                                                    hideLoading()
                                                }
                                            })
                                    }
                                } else {
                                    ToastUtils.showShort("权限被拒绝")
                                }
                            }
                        })
                }
            }
        )
    }
}
