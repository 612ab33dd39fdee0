/*
 * Draws a looping loading arc by moving the start and end angles of the inflated ccs_new_loading
 * view with two value animators. The two-argument constructor inflates the layout, sizes the view
 * from styled attributes, then starts the loop; the one-argument constructor does none of this.
 * animatorLeft and animatorRight run back to back inside bouncer, whose listener restarts the set
 * after each natural end, so the arc keeps cycling until the set is cancelled.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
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
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RefreshStyle)
        // 获取属性值并设置线宽和宽高
        val barThicknessInt = typedArray.getInt(0, 6)
        val barThickness = barThicknessInt.toFloat()
        ccs_new_loading.circleStrokeWidth = ConvertUtils.dp2px(barThickness).toFloat()
        // Index 1 is the side length of the square view in dp, defaulting to 30; at a density of
        // 3, 30 dp becomes 90 px for both width and height.
        val barSizeInt = typedArray.getInt(1, 30)
        typedArray.recycle()
        val barSize = barSizeInt.toFloat()
        ccs_new_loading.layoutParams.width = ConvertUtils.dp2px(barSize)
        ccs_new_loading.layoutParams.height = ConvertUtils.dp2px(barSize)
        // Editing layoutParams fields in place does not trigger a new measure pass, so
        // requestLayout is needed for the new size to apply.
        ccs_new_loading.requestLayout()
        animationLoading()
    }

    // Removing the update listeners stops angle writes to the view, and clearing bouncer's
    // listeners drops the restart hook, so the loop ends after the current pass.
    fun releaseMemory() {
        animatorLeft.removeAllUpdateListeners()
        animatorRight.removeAllUpdateListeners()
        bouncer.removeAllListeners()
    }

    private fun animationLoading() {
        ccs_new_loading.progress = 100f
        ccs_new_loading.startAngle = 0f
        ccs_new_loading.endAngle = 360f
        // 设置动画效果的动画
        animatorLeft.addUpdateListener { animation: ValueAnimator ->
            val angle = animation.animatedValue as Float
            // First half of a cycle: the start angle sweeps from 0 to 360 while the end stays at
            // 0.
            ccs_new_loading.startAngle = angle
            ccs_new_loading.endAngle = 0f
        }
        animatorRight.addUpdateListener { animation: ValueAnimator ->
            val angle = animation.animatedValue as Float
            // Second half: the end angle sweeps from 0 to 360 while the start is held at 0.
            ccs_new_loading.startAngle = 0f
            ccs_new_loading.endAngle = angle
        }
        animatorLeft.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                ccs_new_loading.startAngle = 0f
                ccs_new_loading.endAngle = 0f
            }
        })
        animatorRight.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                ccs_new_loading.startAngle = 0f
                // Leaves the full 360-degree arc showing when the second half finishes.
                ccs_new_loading.endAngle = 360f
            }
        })

        // 动画时长800
        animatorLeft.setDuration(800)
        // Each half lasts 800 ms, so one full left-then-right loop takes 1600 ms.
        animatorRight.setDuration(800)
        // 设置动画插值器
        animatorLeft.setInterpolator(AccelerateInterpolator())
        animatorRight.setInterpolator(AccelerateInterpolator())
        // 结束后重新开始，被取消时停止
        bouncer.addListener(object : AnimatorListenerAdapter() {
            // AnimatorSet also calls onAnimationEnd after a cancel, so this flag is what tells a
            // cancel apart from a natural finish.
            private var mCanceled = false
            override fun onAnimationStart(animation: Animator) {
                mCanceled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                mCanceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!mCanceled) {
                    // Restarting the set from its own end callback makes the left-then-right
                    // sequence repeat.
                    animation.start()
                }
            }
        })
        // before() makes animatorRight begin only after animatorLeft ends.
        bouncer.play(animatorLeft).before(animatorRight)
        bouncer.start()
    }
}
