/*
 * Shows one bitmap in an image view under a top bar whose left icon reports a close request
 * through actionCallback. The bitmap can arrive through updatePreviewBitmap before or after the
 * view exists. It is always stored, and loaded with Glide at once if the image view is present.
 * Otherwise onCreateView loads it when it builds the view. onDestroyView clears the view
 * references, so later updates only store the bitmap.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.WardrobePreviewPresenter
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobePreviewCallBack

class WardrobePreviewFragment : MvpFragment<WardrobePreviewPresenter>(), WardrobePreviewInterface {
    private val previewLayoutID = R.layout.fragment_wardrobe_preview
    private var previewBitmap: Bitmap? = null
    private var topBarTmpLayout: TopBarLayout? = null
    private var resultImageView: ImageView? = null

    /**
     * Receiver for the close action, set by the owner; while it is null, tapping the left icon
     * does nothing.
     */
    var actionCallback: WardrobePreviewCallBack? = null

    override fun createPresenter(): WardrobePreviewPresenter {
        return WardrobePreviewPresenter(mContext, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the view references cleared, updatePreviewBitmap skips loading until a new view is
        // created instead of touching a destroyed view.
        resultImageView = null
        topBarTmpLayout = null
        LogUtils.d("WardrobePreviewPresenter destory")
    }

    override fun setLayoutResouceId(): Int {
        return previewLayoutID
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(previewLayoutID, container, false)
        // A clickable root takes the touches itself, so they do not reach views lying beneath this
        // fragment.
        rootView.isClickable = true

        resultImageView = rootView.findViewById(R.id.wardrobe_preview_imageview)
        topBarTmpLayout = rootView.findViewById(R.id.topbar_wardrobe_preview)

        topBarTmpLayout?.setTitleText("")
        topBarTmpLayout?.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                actionCallback?.onCloseAction()
            }
        })

        // Loads a bitmap that was set through updatePreviewBitmap before this view existed.
        if (resultImageView != null && previewBitmap != null && mContext != null) {
            Glide.with(mContext).load(previewBitmap).into(resultImageView!!)
        }
        return rootView
    }

    fun updatePreviewBitmap(bitmap: Bitmap) {
        previewBitmap = bitmap
        if (resultImageView != null && previewBitmap != null && mContext != null) {
            Glide.with(mContext).load(previewBitmap).into(resultImageView!!)
        }
    }

    override fun requestDataFailed(msg: String?) {

    }
}
