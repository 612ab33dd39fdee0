/*
 * Runs an endless arc animation on the ccs_new_loading CircularSeekBar. The attribute-set
 * constructor inflates bud_new_loading_layout and starts a 0-to-360 ValueAnimator at once. Even
 * rounds drive startAngle, odd rounds drive endAngle, and each repeat zeroes both angles.
 * loadingAnimator keeps the animator so that detaching can cancel it and attaching can restart it.
 */
package com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorrizo.buddy.R
import me.tankery.lib.circularseekbar.CircularSeekBar

class BudNewLoadingLayout : RelativeLayout {
    /**
     * Inflates nothing and creates no animator, so loadingAnimator stays null and the window hooks
     * do nothing.
     */
    constructor(context: Context?) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_new_loading_layout, this)
        startLoading()
    }


    private var loadingAnimator: ValueAnimator? = null

    private fun startLoading() {
        animationStart()
    }
    private fun animationStart() {
        // Progress 100 with both angles at 0 matches what onAnimationRepeat restores, so round 0
        // starts like every later round.
        findViewById<CircularSeekBar>(R.id.ccs_new_loading).setProgress(100f)
        findViewById<CircularSeekBar>(R.id.ccs_new_loading).startAngle = 0f
        findViewById<CircularSeekBar>(R.id.ccs_new_loading).endAngle = 0f
        // Even rounds sweep the start angle, odd rounds sweep the end angle
        var animationCount = 0
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Round 0 sweeps startAngle from 0 to 360, round 1 sweeps endAngle, and round 2 sweeps
            // startAngle again.
            if(animationCount%2==0) {
                findViewById<CircularSeekBar>(R.id.ccs_new_loading).startAngle = value
            }else{
                findViewById<CircularSeekBar>(R.id.ccs_new_loading).endAngle = value
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationRepeat(animation: Animator) {
                findViewById<CircularSeekBar>(R.id.ccs_new_loading).startAngle = 0f
                findViewById<CircularSeekBar>(R.id.ccs_new_loading).endAngle = 0f
                animationCount++
            }
        })
        // Repeats at 800 ms per sweep while the view is attached to a window.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 800
        animator.start()
        loadingAnimator = animator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first attach finds the animator already started. After a detach has cancelled it,
        // start() runs it again and animationCount keeps its parity.
        loadingAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        loadingAnimator?.cancel()
        super.onDetachedFromWindow()
    }

}
