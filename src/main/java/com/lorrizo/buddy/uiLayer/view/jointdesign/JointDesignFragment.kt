/*
 * Shows a joint-design image and lets the user save it to the gallery. Once the activity exists,
 * it reads the "jointDesignUrl" argument and loads it with Glide into the background image view,
 * falling back to the bundled img_pag drawable when the value is empty. The back button navigates
 * up. The download button first requests storage-write permission through RxPermissions. If
 * granted, it either downloads the URL as a bitmap or decodes the same bundled drawable, then
 * passes the bitmap to ShareToolsManager to save it.
 */
package com.lorrizo.buddy.uiLayer.view.jointdesign

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import anet.channel.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.jointdesign.JointDesignPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Description: Jointdesign  Fragment
 *
 */
class JointDesignFragment : MvpFragment<JointDesignPresenter>(), JointDesignView {
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_joint_design
    }

    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    /**
     * This stays empty until onActivityCreated fills it. The download click reads it at click
     * time, so the saved image always matches the source chosen for display.
     */
    var jointDesignUrl = ""


    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): JointDesignPresenter {
        return JointDesignPresenter(mContext, this)
    }

    /**
     * The fragment's view already exists at this point, so requireView() will not throw here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // A missing arguments bundle or a missing key both give "", so the empty-string branches
        // below act as the single fallback path.
        jointDesignUrl = arguments?.getString("jointDesignUrl") ?: ""

        if (!StringUtils.isEmpty(jointDesignUrl)) {
            Glide.with(this).load(jointDesignUrl).into( requireView().findViewById<ImageView>(
                R.id.iv_joint_design_bg
            ))
        } else {
            Glide.with(this).load(R.drawable.img_pag)
                .into( requireView().findViewById<ImageView>(
                    R.id.iv_joint_design_bg
                ))
        }

        requireView().findViewById<ImageView>(R.id.iv_joint_design_back).setOnClickListener {
            mContext?.let { it1 -> NavigationUtils.navigationUp(it1) }
        }

        requireView().findViewById<ImageView>(R.id.iv_joint_design_download).setOnClickListener {
            // RxPermissions needs an activity, so this cast requires the fragment's context to be
            // an AppCompatActivity. It throws if mContext is null or of another type.
            val rxPermissions = RxPermissions(mContext as AppCompatActivity)
            rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { granted ->
                    if (granted) { // 用户已经同意该权限
                        // The lambda parameter shadows the nullable field with a non-null value,
                        // so the nested callbacks can use it directly.
                        mContext?.let {mContext ->


                            if (!StringUtils.isEmpty(jointDesignUrl)) {
                                // The loading indicator covers only the asynchronous download.
                                // Both callbacks hide it, so it never stays up on either outcome.
                                showLoading()

                                BitmapDownloadUtils.getBitmapFromUrl(
                                    mContext,
                                    jointDesignUrl,
                                    object : GetBitmapCallback {
                                        override fun getBitmapSuccess(bitmap: Bitmap) {
                                            hideLoading()
                                            ShareToolsManager.saveBitmapToGallery(
                                                mContext,
                                                bitmap,
                                                false,
                                                false
                                            )
                                        }

                                        override fun getBitmapFailed() {
                                            // A failed download only hides the indicator; the user
                                            // sees no message.
                                            hideLoading()
                                        }
                                    })

                            } else {

                                // This decodes the same drawable shown as the fallback background,
                                // so the saved picture matches what is on screen. The decode runs
                                // synchronously, so no loading indicator is shown.
                                val bitmap = BitmapFactory.decodeResource(
                                    Utils.context.resources,
                                    R.drawable.img_pag
                                )
                                ShareToolsManager.saveBitmapToGallery(mContext, bitmap, false, false)
                            }

                        }




                    } else { // 用户拒绝了该权限
                        ToastUtils.showShort("权限被拒绝")


                    }
                }
        }

    }

}
