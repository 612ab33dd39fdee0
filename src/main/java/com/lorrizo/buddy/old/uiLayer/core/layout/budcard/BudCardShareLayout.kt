/*
 * Shows a share panel that slides up 146dp over a dimming background and passes download, QQ,
 * WeChat and system-share taps to an OnBudShareClick along with the card bitmap. showShareBudCard
 * animates the panel in and binds the buttons; hideShareBudCard, also run by tapping the
 * background or the cancel icon, slides the panel back and hides the background. Only the
 * attribute-set constructor inflates the layout and wires those dismiss taps.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.budcard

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
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.listener.budcard.OnBudShareClick

/**
 *
 * 分享卡片布局（qq，微信等）
 * */

class BudCardShareLayout : ConstraintLayout {


    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.share_bud_card, this)
        init()
    }

    /**
     *
     * 初始化布局点击
     * */
    fun init() {
        findViewById<View>(R.id.v_background).setOnCustomClickListener {
            hideShareBudCard()
        }
        findViewById<ImageView>(R.id.iv_cancel).setOnCustomClickListener {
            hideShareBudCard()
        }
    }


    /**
     *
     * 弹出分享卡片(包括点击事件)
     * */
    fun showShareBudCard(
        bitmap: Bitmap,
        onBudShareClick: OnBudShareClick
    ) {
        // Animates translationY from 0 to -146dp over 500 ms, so the panel rises from its laid-out
        // position.
        val translationY = ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.csl_share_view),
            "translationY",
            0f,
            ConvertUtils.dp2px(-146F).toFloat()
        )
        translationY.setDuration(500)
        translationY.start()

        findViewById<View>(R.id.v_background).visibility = View.VISIBLE

        // Listeners are rebound on every call, so each button acts on the most recently passed
        // bitmap.
        findViewById<ImageView>(R.id.iv_download).setOnCustomClickListener {
            onBudShareClick.onDownloadClick(bitmap)
        }

        findViewById<ImageView>(R.id.iv_qq).setOnCustomClickListener {
            onBudShareClick.onQQClick(bitmap)
        }
        findViewById<ImageView>(R.id.iv_wechat).setOnCustomClickListener {
            onBudShareClick.onWechatClick(bitmap)
        }

        findViewById<ImageView>(R.id.iv_bud_card_system_share).setOnCustomClickListener {
            onBudShareClick.onMoreClick(bitmap)
        }
    }

    /**
     *
     * 隐藏分享卡片
     * */
    fun hideShareBudCard() {
        // Runs the opposite animation, always starting at -146dp whatever the panel's current
        // offset, back to 0.
        val reverseTranslationY = ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.csl_share_view),
            "translationY",
            ConvertUtils.dp2px(-146F).toFloat(),
            0f
        )
        reverseTranslationY.setDuration(500)
        reverseTranslationY.start()

        // INVISIBLE keeps the background's layout space but hides it, so it no longer shows or
        // receives taps.
        findViewById<View>(R.id.v_background).visibility = View.INVISIBLE
    }
}
