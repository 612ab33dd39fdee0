/*
 * Inflates base_tips_dialog into this ConstraintLayout so the view can show a short tip inside the
 * host layout. show is the only entry point: it slides the tip container down, hides it after a
 * delay, then runs the caller's callback.
 */
package com.lorrizo.buddy.feature.sharefriend

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.buddy.R

class BaseTipsDialog : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context) : super(context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.base_tips_dialog, this)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.base_tips_dialog, this)
    }

    /**
     * Sets the text and shows clBaseTips, then starts a 300 ms downward slide. 1600 ms later, on
     * the UI thread, it reverses the slide, hides the container and calls animationEnd.
     */
    fun show(tipInfo: String, animationEnd:() -> Unit) {

        findViewById<TextView>(R.id.tvBaseTips)?.text = tipInfo
        findViewById<ConstraintLayout>(R.id.clBaseTips)?.visibility = View.VISIBLE

        val moveBottomAnim = findViewById<ConstraintLayout>(R.id.clBaseTips).let {
            // dp2px turns 30 dp into pixels for the current screen density, so the offset looks
            // the same size on any device.
            ObjectAnimator.ofFloat(it, "translationY", ConvertUtils.dp2px(30f).toFloat()).apply {
                duration = 300
            }
        }
        moveBottomAnim.start()

        // The delay counts from the start of the slide, so the tip stays in its moved position for
        // about 1300 ms after the 300 ms animation ends.
        ThreadUtils.runOnUiThreadDelayed({
            moveBottomAnim.reverse()
            findViewById<ConstraintLayout>(R.id.clBaseTips)?.visibility = View.GONE
            animationEnd()
        }, 1600)
    }
}
