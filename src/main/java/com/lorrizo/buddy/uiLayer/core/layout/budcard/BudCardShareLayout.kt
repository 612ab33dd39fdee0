/*
 * Slides a share panel up from below and sends share taps for one bitmap to an OnBudShareClick.
 * showShareBudCard animates the panel up and reveals the backdrop, hideShareBudCard reverses both,
 * and taps on the backdrop or the cancel icon call hide.
 */
package com.lorrizo.buddy.uiLayer.core.layout.budcard

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.budcard.OnBudShareClick

class BudCardShareLayout : ConstraintLayout {
    constructor(context: Context) : super(context)

    /**
     * Only this constructor inflates share_bud_card and wires the close listeners, and the lookups
     * in the other methods rely on those inflated views.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.share_bud_card, this)
        init()
    }

    fun init() {
        findViewById<View>(R.id.v_background).setOnClickListener {
            hideShareBudCard()
        }
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            hideShareBudCard()
        }
    }

    fun showShareBudCard(bitmap: Bitmap, onBudShareClick: OnBudShareClick) {
        // Moves csl_share_view from its resting position to 146dp above it over 500ms; on a screen
        // with density 3 that end value is -438px.
        val viewAction = ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.csl_share_view),
            "translationY",
            0f,
            ConvertUtils.dp2px(-146f).toFloat()
        )
        viewAction.duration = 500
        viewAction.start()
        findViewById<View>(R.id.v_background).visibility = View.VISIBLE
        // Each call replaces the four icon listeners, so taps always pass the bitmap and callback
        // from the most recent call.
        findViewById<ImageView>(R.id.iv_download).setOnClickListener {
            onBudShareClick.onDownloadClick(bitmap)
        }
        findViewById<ImageView>(R.id.iv_qq).setOnClickListener{
            onBudShareClick.onQQClick(bitmap)
        }
        findViewById<ImageView>(R.id.iv_wechat).setOnClickListener{
            onBudShareClick.onWechatClick(bitmap)
        }
        findViewById<ImageView>(R.id.iv_bud_card_system_share).setOnClickListener{
            onBudShareClick.onMoreClick(bitmap)
        }

    }

    fun hideShareBudCard() {
        val viewAction = ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.csl_share_view),
            "translationY",
            ConvertUtils.dp2px(-146f).toFloat(),
            0f
        )
        viewAction.duration = 500
        viewAction.start()
        // This is set at once, while the slide-down is still running, so the backdrop disappears
        // and stops taking clicks before the panel finishes moving.
        findViewById<View>(R.id.v_background).visibility = View.INVISIBLE
    }


}
