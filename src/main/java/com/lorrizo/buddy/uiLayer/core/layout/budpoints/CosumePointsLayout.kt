/*
 * Shows a points-spending sheet that slides up over a background view and slides back down when
 * dismissed. The caller chooses the message, button image and amount through setCoinEnough or
 * setCoinNotenough. Each of these records isPointsEnough and starts the slide-up, and a later tap
 * on the obtain button reports that flag to an OnCoinCosumeClick. Cancel and background taps slide
 * the sheet down, and the listener setters replace those handlers with ones that also notify the
 * caller. Show and hide animate translationY between 0 and -170dp over 500 ms and change the
 * background's visibility only when the animation ends.
 */
package com.lorrizo.buddy.uiLayer.core.layout.budpoints

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import kotlinx.android.synthetic.main.cost_points_full_view.view.*

class CosumePointsLayout : ConstraintLayout {
    // Set by setCoinEnough and setCoinNotenough, and read when the obtain button is tapped.
    private var isPointsEnough = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.cost_points_full_view, this)
        // These default handlers only hide the sheet; the listener setters below replace them.
        tv_cancel.setOnClickListener {
            hideCosumePointsView()
        }

        v_background.setOnClickListener {
            hideCosumePointsView()
        }
    }

    fun setOncancelClickedListener(onCancelClick: OnCancelClick) {
        tv_cancel.setOnClickListener {
            hideCosumePointsView()
            onCancelClick.onCancelClick()
        }
    }

    // hasEnoughMoney is fixed when the listener is set, while isPointsEnough is read at tap time,
    // so the two can differ if setCoinEnough or setCoinNotenough is called afterwards.
    fun setOnGetClickedListener(onCoinCosumeClick: OnCoinCosumeClick, hasEnoughMoney: Boolean) {
        iv_obtain.setOnClickListener {
            if (hasEnoughMoney) {
                iv_obtain.setImageResource(R.mipmap.points_btn_consume_y)
            }

            onCoinCosumeClick.onCoinCosumeClick(isPointsEnough)
        }
    }

    fun setOnBackGroundListener(onBackGroundClickListener: OnBackGroundClickListener) {
        v_background.setOnClickListener {
            hideCosumePointsView()
            onBackGroundClickListener.onBackgroundClicked()
        }
    }

    fun setCoinNotenough(coinNumber: Int) {
        tv_ready_cost.text = "抱歉，点数不足"
        iv_obtain.setImageResource(R.mipmap.points_btn_consume_n)
        tv_cosume_num.text = coinNumber.toString()
        // The button stays enabled even when points are short, so a tap still reaches
        // OnCoinCosumeClick, with false.
        iv_obtain.isEnabled = true
        isPointsEnough = false
        showCosumePointsView()
    }

    fun setCoinEnough(coinNumber: Int) {
        tv_ready_cost.text = "本次即将消费"
        iv_obtain.setImageResource(R.mipmap.points_btn_consume)
        tv_cosume_num.text = coinNumber.toString()
        iv_obtain.isEnabled = true
        isPointsEnough = true
        showCosumePointsView()
    }

    // Both animations start from fixed values, so calling show while the sheet is already up snaps
    // it back to 0 before it slides up again.
    fun showCosumePointsView() {
        val animatorCompat =
            ObjectAnimator.ofFloat(cost_point_view, "translationY", 0f, ConvertUtils.dp2px(-170f).toFloat())
        with(animatorCompat) {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // The background becomes visible, and so begins receiving taps, only after the
                    // 500 ms slide finishes.
                    v_background.visibility = VISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }
            })
            start()
        }
    }

    fun hideCosumePointsView() {
        val animatorCompat =
            ObjectAnimator.ofFloat(cost_point_view, "translationY", ConvertUtils.dp2px(-170f).toFloat(), 0f)
        with(animatorCompat) {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // Hiding the background at the end means it no longer receives taps once the
                    // sheet is down.
                    v_background.visibility = INVISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }
            })
            start()
        }
    }
}
