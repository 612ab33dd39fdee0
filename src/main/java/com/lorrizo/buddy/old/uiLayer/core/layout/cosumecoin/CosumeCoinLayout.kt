/*
 * Builds a sliding panel for confirming a coin spend. setCoinEnough or setCoinNotenough fills the
 * prompt, amount and button state, records whether the balance is enough, then slides the panel
 * up; cancel, background and confirm taps slide it back down. The panel moves only through
 * translationY animations, and the background view is shown when the slide-up ends and hidden when
 * the slide-down ends. isMoneyEnough is shared state: the setters write it and the confirm tap
 * passes it on, so a setter should run before the confirm button is tapped for the flag to match
 * what is shown.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.cosumecoin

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
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCoinCosumeClick

class CosumeCoinLayout : ConstraintLayout {
    /**
     * Elapsed-realtime time of the last accepted confirm tap; dropped taps do not update it.
     */
    private var mLastClickTime: Long = 0
    private var isMoneyEnough = true
    /**
     * Minimum gap in milliseconds between accepted confirm taps.
     */
    private var clickPeriod: Long = 3000

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.cost_coin_full_view, this)

        // Index 0 is the first attribute of the ConsumeBarStyles styleable. The string is read
        // before recycle, and a null or empty value keeps the layout's own cancel text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConsumeBarStyles)
        var confirmText = typedArray.getString(0)
        typedArray.recycle()
        confirmText?.apply {
            if (this.length > 0) {
                findViewById<TextView>(R.id.tv_cancel).text = confirmText
            }
        }
        // Default handlers so cancel and background taps close the panel even when no listener is
        // set; the setters below install handlers that also close it before calling out.
        findViewById<TextView>(R.id.tv_cancel).setOnCustomClickListener {
            hideCosumeCoinView()
        }
        findViewById<View>(R.id.v_background).setOnCustomClickListener {
            hideCosumeCoinView()
        }
    }


    fun setOncancelClickedListener(onCancelClick: OnCancelClick) {
        findViewById<TextView>(R.id.tv_cancel).setOnCustomClickListener {
            hideCosumeCoinView()
            onCancelClick.onCancelClick()
        }
    }

    /**
     * 点击间隔小于 clickPeriod 时忽略本次点击
     */
    fun setOnGetClickedListener(onCoinCosumeClick: OnCoinCosumeClick) {
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain).setOnCustomClickListener {
            // Example: an accepted tap at 10,000 ms and another at 12,500 ms gives 2,500 < 3,000,
            // so the second is dropped; a tap at 13,100 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < clickPeriod) {
                return@setOnCustomClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The panel starts closing before the callback runs, and the callback gets the flag
            // stored by the last setCoin call.
            hideCosumeCoinView()
            onCoinCosumeClick.onCoinCosumeClick(isMoneyEnough)
        }
    }

    /**
     * 背景监听器，按钮会自动消失
     */
    fun setOnBackGroundListener(onBackGroundClickListener: OnBackGroundClickListener) {
        findViewById<View>(R.id.v_background).setOnCustomClickListener {
            hideCosumeCoinView()
            onBackGroundClickListener.onBackgroundClicked()
        }
    }

    /**
     * 余额不足设置
     */
    fun setCoinNotenough(coinNumber: Long) {
        findViewById<TextView>(R.id.tv_ready_cost).setText("抱歉，余额不足")
        findViewById<TextView>(R.id.tv_cosume_num).text = coinNumber.toString()
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain).setState(CoinCosumeLoadingButton.CoinCosumeType.StateRequestFail)
        // Stored for the confirm tap, which reports false to its callback until a setCoinEnough
        // overload runs.
        isMoneyEnough = false
        showCosumeCoinView()
    }

    /**
     * 余额充足设置
     */
    fun setCoinEnough(coinNumber: Long) {
        findViewById<TextView>(R.id.tv_ready_cost).setText("本次即将消费")
        findViewById<TextView>(R.id.tv_cosume_num).text = coinNumber.toString()
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain).setState(CoinCosumeLoadingButton.CoinCosumeType.StatePrepare)
        isMoneyEnough = true
        showCosumeCoinView()
    }

    fun setCoinEnough(coinNumber: Long, title: String) {
        findViewById<TextView>(R.id.tv_ready_cost).setText(title)
        findViewById<TextView>(R.id.tv_cosume_num).text = coinNumber.toString()
        findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain).setState(CoinCosumeLoadingButton.CoinCosumeType.StatePrepare)
        isMoneyEnough = true
        showCosumeCoinView()
    }


    fun showCosumeCoinView() {
        // The slide always starts at 0 and ends 190 dp above, converted to pixels, over 500 ms.
        // Calling this again while shown restarts it from the resting position.
        ObjectAnimator.ofFloat(findViewById<View>(R.id.cost_coin_view),"translationY",0f, ConvertUtils.dp2px(-190f).toFloat()).apply {
            duration = 500
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<View>(R.id.v_background).visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }.start()

    }

    fun hideCosumeCoinView() {
        // Mirror of showCosumeCoinView: it starts at the raised offset and returns to 0 over 500
        // ms, and the background view is hidden only after the slide ends.
        ObjectAnimator.ofFloat(findViewById<View>(R.id.cost_coin_view),"translationY",ConvertUtils.dp2px(-190f).toFloat(),0f).apply {
            duration = 500
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<View>(R.id.v_background).visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }.start()

    }

}
