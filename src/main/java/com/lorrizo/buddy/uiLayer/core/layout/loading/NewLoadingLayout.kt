/*
 * Runs an endlessly repeating arc animation on ccs_new_loading. One 0–360 ValueAnimator sweeps the
 * start angle and the end angle on alternate passes. The animation starts in the attribute
 * constructor, is cancelled when the view leaves the window and is rebuilt when the view comes
 * back.
 */
package com.lorrizo.buddy.uiLayer.core.layout.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorrizo.buddy.R
import kotlinx.android.synthetic.main.new_loading_layout.view.*

class NewLoadingLayout : RelativeLayout {

    private var animator: ValueAnimator? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.new_loading_layout, this)
        startLoading()
    }

    private fun startLoading() {
        animationStart()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach has cancelled the animator, isStarted is false, so a reattach builds a
        // fresh animator with the pass count back at 0. A null animator gives null rather than
        // false, so nothing starts.
        if (animator?.isStarted == false) animationStart()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun animationStart() {
        ccs_new_loading.progress = 100f
        ccs_new_loading.startAngle = 0f
        ccs_new_loading.endAngle = 0f
        // Even passes sweep the start angle, odd passes the end angle
        var animationCount = 0
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            if (animationCount % 2 == 0)
                ccs_new_loading.startAngle = value
            else
                ccs_new_loading.endAngle = value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator?) {
                // Clears both angles and flips the parity. For example, pass 0 ends with start at
                // 360 and end at 0, and then pass 1 sweeps the end angle up from 0.
                ccs_new_loading.startAngle = 0f
                ccs_new_loading.endAngle = 0f
                animationCount++
            }

        })
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 800
        animator.start()
        this.animator = animator
    }
}
