/*
 * onTouchEvent passes events to the GestureDetector only once at least one listener is set; before
 * that, the layout handles touches as usual. onDoubleTap calls showHeart and then the double-click
 * listener. showHeart adds a temporary ImageView, animates it, and removes it when the animation
 * ends, so each double tap adds exactly one short-lived child.
 */
package com.lorrizo.buddy.feature.ugc.view.hotheart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R
import kotlin.random.Random

/**
 * Cover image container that tells a single tap from a double tap. A double tap pops a heart at the
 * finger that rises and fades out, then calls the double-click listener; a single tap (confirmed
 * once no second tap follows) calls the simple-click listener.
 */
class HeartConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onDoubleClick: (() -> Unit)? = null
    private var onSimpleClick: (() -> Unit)? = null
    /**
     * 80 dp in pixels; at density 3 this is 240 px.
     */
    private val heartSize = (80 * resources.displayMetrics.density).toInt()

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down claims the gesture, so the detector receives the later events it
        // needs to spot taps.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSimpleClick?.invoke()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            showHeart(e.x, e.y)
            onDoubleClick?.invoke()
            return true
        }
    })

    fun setOnDoubleClickListener(listener: () -> Unit) {
        onDoubleClick = listener
    }

    fun setOnSimpleClickListener(listener: () -> Unit) {
        onSimpleClick = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no listener set, touches keep the layout's normal behaviour and the detector is
        // skipped.
        if (onDoubleClick == null && onSimpleClick == null) return super.onTouchEvent(event)
        return detector.onTouchEvent(event)
    }

    private fun showHeart(x: Float, y: Float) {
        val heart = ImageView(context)
        heart.setImageResource(R.mipmap.ic_likes_s)
        heart.layoutParams = ViewGroup.LayoutParams(heartSize, heartSize)
        // The heart is centred horizontally on the finger, with its bottom edge at the finger. A
        // 240 px heart tapped at (500, 800) is placed at x 380, y 560.
        heart.x = x - heartSize / 2f
        heart.y = y - heartSize
        // A small random tilt, as hearts from repeated taps should not look identical.
        heart.rotation = Random.nextInt(-25, 26).toFloat()
        addView(heart)

        // The pop shrinks from 1.6× through 0.9× to 1× in 200 ms.
        val popX = ObjectAnimator.ofFloat(heart, "scaleX", 1.6f, 0.9f, 1f).setDuration(200)
        val popY = ObjectAnimator.ofFloat(heart, "scaleY", 1.6f, 0.9f, 1f).setDuration(200)
        // translationY goes from heart.y to two heart heights higher, for example 560 to 80, over
        // 700 ms.
        val rise = ObjectAnimator.ofFloat(heart, "translationY", heart.y, heart.y - heartSize * 2).setDuration(700)
        val fade = ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f).setDuration(700)
        val grow = ObjectAnimator.ofFloat(heart, "scaleX", 1f, 2f).setDuration(700)
        val growY = ObjectAnimator.ofFloat(heart, "scaleY", 1f, 2f).setDuration(700)
        val set = AnimatorSet()
        set.play(popX).with(popY)
        // Rise, fade and growth to 2× run together, starting once the pop ends, so the whole
        // effect lasts about 900 ms.
        set.play(rise).with(fade).with(grow).with(growY).after(popX)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The finished heart is removed so that repeated double taps do not pile up child
                // views.
                removeView(heart)
            }
        })
        set.start()
    }
}
