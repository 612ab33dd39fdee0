/*
 * Shows a looping refresh arc on ccs_new_loading, with its stroke width and size taken from
 * RefreshStyle attributes. Two 800 ms accelerating animators run in sequence inside an
 * AnimatorSet: the first sweeps the start angle from 0 to 360, and the second sweeps the end angle
 * from 0 to 360. A listener on the set starts it again whenever it ends without being cancelled.
 * releaseMemory detaches the listeners that drive the angles and the restart.
 */
package com.lorrizo.buddy.uiLayer.core.layout.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import kotlinx.android.synthetic.main.new_refresh_loading_layout.view.*

class NewRefreshLayout : RelativeLayout {

    val animatorLeft: ValueAnimator = ValueAnimator.ofFloat(0f, 360f)
    val animatorRight: ValueAnimator = ValueAnimator.ofFloat(0f, 360f)
    val bouncer = AnimatorSet()

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.new_refresh_loading_layout, this)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RefreshStyle)
        // The attribute at index 0 is read as a stroke width in dp, or 6 if it is absent, and is
        // then converted to pixels.
        val strokeWidth = typedArray.getInt(0, 6)
        ccs_new_loading.circleStrokeWidth = ConvertUtils.dp2px(strokeWidth.toFloat()).toFloat()
        // Index 1, or 30 if absent, sets both the width and the height in dp. For example, 30 at a
        // density of 2 gives a 60×60 px view. Both reads come before recycle, so recycle must stay
        // after the last read.
        val radius = typedArray.getInt(1, 30)
        typedArray.recycle()
        ccs_new_loading.layoutParams.width = ConvertUtils.dp2px(radius.toFloat())
        ccs_new_loading.layoutParams.height = ConvertUtils.dp2px(radius.toFloat())
        ccs_new_loading.requestLayout()
        animationLoading()
    }


    // After this call the angles stop changing and the set does not restart itself when its
    // current run ends. The animators themselves are not cancelled here.
    fun releaseMemory() {
        animatorLeft.removeAllUpdateListeners()
        animatorRight.removeAllUpdateListeners()
        bouncer.removeAllListeners()
    }


    private fun animationLoading() {
        ccs_new_loading.progress = 100f
        ccs_new_loading.startAngle = 0f
        ccs_new_loading.endAngle = 360f
        animatorLeft.addUpdateListener {
            val value = it.animatedValue as Float
            ccs_new_loading.startAngle = value
            ccs_new_loading.endAngle = 0f
        }

        animatorRight.addUpdateListener {
            val value = it.animatedValue as Float
            ccs_new_loading.startAngle = 0f
            ccs_new_loading.endAngle = value
        }

        animatorLeft.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                ccs_new_loading.startAngle = 0f
                ccs_new_loading.endAngle = 0f
            }
        })

        animatorRight.addListener(object : AnimatorListenerAdapter() {
            // Leaves the end angle at 360 after the second sweep, which matches the state set up
            // before the first run.
            override fun onAnimationEnd(animation: Animator?) {
                ccs_new_loading.startAngle = 0f
                ccs_new_loading.endAngle = 360f
            }
        })

        animatorLeft.duration = 800
        animatorRight.duration = 800
        animatorLeft.interpolator = AccelerateInterpolator()
        animatorRight.interpolator = AccelerateInterpolator()

        bouncer.run {
            // Restarts the set whenever it ends, unless it was cancelled
            addListener(object : AnimatorListenerAdapter() {
                // Cancelling an AnimatorSet reports cancel and then end, so this flag stops a
                // cancelled run from restarting. It is cleared on each start.
                private var mCanceled: Boolean = false

                override fun onAnimationStart(animation: Animator) {
                    mCanceled = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    mCanceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!mCanceled) {
                        animation.start()
                    }
                }
            })
            // Left runs to completion before right starts, so one cycle takes 1600 ms: the start
            // angle is swept first and the end angle second.
            bouncer.play(animatorLeft).before(animatorRight)
            bouncer.start()
        }
    }
}
