/*
 * Slides a share panel up by 146 dp over a visible backdrop, shows a title, and binds four share
 * buttons to an OnShareCallBack with the given bitmap. Tapping the backdrop or the cancel icon
 * calls hideDialog, which slides the panel back down, hides the backdrop and notifies
 * statusCallback. Only the two-argument constructor inflates the layout and wires those taps.
 */
package com.lorrizo.buddy.uiLayer.core.layout.share

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.share.OnShareCallBack

class ShareLayout : ConstraintLayout {
    /**
     * Optional listener that is told whenever hideDialog runs, including after backdrop or cancel
     * taps.
     */
    var statusCallback: OnStatusChangeCallback? = null
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.share_dialog, this)
        // init looks up children by id, so it has to run after share_dialog is inflated into this
        // view.
        init()
    }

    fun init() {
        findViewById<View>(R.id.v_background).setOnClickListener {
            hideDialog()
        }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            hideDialog()
        }
    }

    fun showDialog(title: String, bitmap: Bitmap, onShareCallBack: OnShareCallBack) {
        findViewById<TextView>(R.id.tv_title).text = title
        // Animates translationY from 0 to -146 dp converted to pixels, for example -438 px at
        // density 3, so the panel rises; hideDialog runs the same range in reverse.
        ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.csl_share_view), "translationY", 0f, ConvertUtils.dp2px(-146f).toFloat()).apply {
            duration = 500
            start()
        }
        findViewById<View>(R.id.v_background).visibility = View.VISIBLE
        // These listeners are reassigned on every call, so the latest callback and bitmap replace
        // earlier ones.
        findViewById<ImageView>(R.id.iv_download).setOnClickListener {
            onShareCallBack.onDownloadClick(bitmap)
        }
        findViewById<ImageView>(R.id.iv_qq).setOnClickListener {
            onShareCallBack.onQQClick(bitmap)
        }
        findViewById<ImageView>(R.id.iv_wechat).setOnClickListener {
            onShareCallBack.onWeChatClick(bitmap)
        }
        findViewById<ImageView>(R.id.iv_bud_card_system_share).setOnClickListener {
            onShareCallBack.onMoreClick(bitmap)
        }
    }

    fun hideDialog() {
        ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.csl_share_view), "translationY", ConvertUtils.dp2px(-146f).toFloat(), 0f).apply {
            duration = 500
            start()
        }
        // The backdrop disappears at once, while the slide-down keeps running for 500 ms.
        findViewById<View>(R.id.v_background).visibility = View.INVISIBLE
        // Fires on every call, even if showDialog was never called.
        statusCallback?.onDialogHide()
    }
}
