/*
 * Slides a coin-cost panel up 190dp from the bottom and back down, revealing a background view
 * once the slide-in ends. setCoinEnough or setCoinNotenough fill in the texts, the button state
 * and isMoneyEnough, then show the panel. Confirm, cancel and background taps each start hiding it
 * before their callback runs. Confirm taps are debounced by clickPeriod, and the listener setters
 * replace the hide-only defaults installed by the attrs constructor.
 */
package com.lorrizo.buddy.uiLayer.core.layout.cosumecoin

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCoinCosumeClick

/**
 *
 * 弹出消耗金币的UI
 *
 */

class CosumeCoinLayout : ConstraintLayout {

    /**
     * Time of the last accepted confirm tap; starting at 0 lets the first tap through.
     */
    private var mLastClickTime:Long = 0
    /**
     * Reported to the confirm callback and set only by the two fill methods.
     */
    private var isMoneyEnough : Boolean = true
    /**
     * Debounce window for confirm taps, in milliseconds.
     */
    private var clickPeriod : Long = 3000L
    /**
     * This constructor inflates nothing and wires no listeners, so the methods below need an
     * instance built with attrs.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //加载布局文件 (cost_coin_full_view holds the old generation's button, which the old CosumeCoinLayout reads)
        inflater.inflate(R.layout.cost_coin_full_view_current, this)

        // Reads the first ConsumeBarStyles attribute; when it is missing or empty, the layout's
        // own cancel text stays.
        val attribute = context.obtainStyledAttributes(attrs, R.styleable.ConsumeBarStyles)
        val attrText = attribute.getString(0)
        attribute.recycle()
        if (attrText?.length ?: 0 > 0) {
            findViewById<TextView>(R.id.tv_cancel).text = attrText
        }

        //入口处没有设置点击取消按钮后的监听，当然需要初始化默认的点击事件

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            hideCosumeCoinView()
        }

        findViewById<View>(R.id.v_background).setOnClickListener {
            hideCosumeCoinView()
        }
    }

    /**
     * Replaces the default cancel handler; the panel starts hiding before the callback runs.
     */
    fun setOncancelClickedListener(onCancelClick: OnCancelClick) {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            hideCosumeCoinView()
            onCancelClick.onCancelClick()
        }

    }

    fun setOnGetClickedListener(onCoinCosumeClick: OnCoinCosumeClick) {
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain).setOnClickListener {
            // For example, if a tap is accepted at 10000 ms, a tap at 12500 is dropped (2500 <
            // 3000) and one at 13000 passes.
            if(SystemClock.elapsedRealtime() - mLastClickTime >= clickPeriod){
                mLastClickTime = SystemClock.elapsedRealtime()
                hideCosumeCoinView()
                onCoinCosumeClick.onCoinCosumeClick(isMoneyEnough)
            }
        }
    }

    /**
     * The background only receives taps while VISIBLE, which happens after the show animation
     * ends.
     */
    fun setOnBackGroundListener(onBackGroundClickListener: OnBackGroundClickListener) {
        findViewById<View>(R.id.v_background).setOnClickListener {
            hideCosumeCoinView()
            onBackGroundClickListener.onBackgroundClicked()
        }
    }

    /**
     * Shows the given amount with the short-balance text, sets StateRequestFail and isMoneyEnough
     * to false, then slides the panel in.
     */
    fun setCoinNotenough(coinNumber: Int) {
        findViewById<TextView>(R.id.tv_ready_cost).text = "抱歉，余额不足"
        findViewById<TextView>(R.id.tv_cosume_num).text = "$coinNumber"
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StateRequestFail
        isMoneyEnough = false
        showCosumeCoinView()
    }

    /**
     * Sets StatePrepare and isMoneyEnough to true, then slides the panel in.
     */
    fun setCoinEnough(coinNumber: Int) {
        findViewById<TextView>(R.id.tv_ready_cost).text = "本次即将消费"
        findViewById<TextView>(R.id.tv_cosume_num).text = "$coinNumber"
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
            isMoneyEnough = true
        showCosumeCoinView()
    }

    /**
     * Forwarded unchanged to the confirm button.
     */
    fun setobtainStatebean(stateBean: CoinCosumeLoadingButton.StateBean) {
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain).setStateBean(stateBean)
    }

    fun setCosumeLoading() {
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StateLoading
    }

    /**
     * Always runs from 0 to -190dp over 500 ms regardless of the current offset, so a repeated
     * call replays the full slide. The background becomes visible only when the slide ends.
     */
    fun showCosumeCoinView() {
        val animator =
            ObjectAnimator.ofFloat(findViewById<View>(R.id.cost_coin_view), "translationY",  0f,
                    ConvertUtils.dp2px(-190f).toFloat()
                )

        animator.setDuration(500)

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

                findViewById<View>(R.id.v_background).visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }

    /**
     * Runs from -190dp back to 0. The background stays visible and tappable until the slide-out
     * ends.
     */
    fun hideCosumeCoinView() {
        val animator =
            ObjectAnimator.ofFloat(findViewById<View>(R.id.cost_coin_view), "translationY",ConvertUtils.dp2px(-190f).toFloat(), 0f)

        animator.setDuration(500)

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<View>(R.id.v_background).visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }


}
