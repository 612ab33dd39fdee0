/*
 * A custom ConstraintLayout that inflates a category picker panel, slides it by animating its
 * translationY, and reports taps on eight category rows through a callback. show() makes the view
 * and its background visible, then moves the panel from 0 to 352dp; hide() hides the background at
 * once, moves the panel back to 0, and sets the whole view GONE when the animation ends. Both
 * methods share isMoving, so either call does nothing while an animation is running. Tapping a row
 * fires its callback method, starts hide(), and leaves only that row's check icon showing; tapping
 * the root area only hides.
 */
package com.lorrizo.buddy.feature.ring.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R

class RingCategoryLayout : ConstraintLayout {

    /**
     * Set true in onAnimationStart and false in onAnimationEnd. Animator.start() fires
     * onAnimationStart at once, so a second show() or hide() in the same frame is already
     * rejected.
     */
    private var isMoving = false

    /**
     * Declares one method per category row; a row tap calls exactly one of them, before the panel
     * starts hiding.
     */
    interface RingCategorySelectCallback {
        fun onAllSelect()

        fun onLikeSelect()

        fun onAtSelect()

        fun onCommentSelect()

        fun onFollowSelect()

        fun onBuySelect()

        fun onGroupSelect()

        fun onActivitySelect()
    }

    /**
     * Only the two-argument constructor inflates the layout. A view built with this one has no
     * children, so every findViewById below returns null and the ?. calls do nothing.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children directly to this view, which is
        // what lets the findViewById calls in the other methods find them.
        inflater.inflate(R.layout.ring_category_layout, this)
    }

    fun show() {
        // Returning here keeps a second animator from starting on the same translationY property
        // during the 200 ms slide.
        if (isMoving) return
        // The view is made visible before the animation starts so the panel is drawn while it
        // slides. This undoes the GONE that a previous hide() left behind.
        this.visibility = VISIBLE
        findViewById<View>(R.id.vRingBackground)?.visibility = VISIBLE
        // The offset is converted from dp, so on a screen with density 3.0, 352dp becomes 1056 px
        // and the panel moves from 0 to 1056 px. The start value is fixed, so the panel always
        // begins this slide from offset 0.
        val ani = ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.cslRingCategory), "translationY", 0f, ConvertUtils.dp2px(352f).toFloat())
        ani.setDuration(200)
        ani.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                isMoving = true
                findViewById<View>(R.id.vRingBackground)?.visibility = VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {
                isMoving = false
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        ani.start()
    }

    fun hide() {
        if (isMoving) return
        // The background is hidden before the slide rather than at its end, so the backdrop
        // vanishes as soon as the panel starts moving back.
        findViewById<View>(R.id.vRingBackground)?.visibility = INVISIBLE
        // This mirrors show(). Because the start value is fixed at 352dp, a panel sitting anywhere
        // else first jumps to that offset and then slides to 0.
        val ani = ObjectAnimator.ofFloat(findViewById<ConstraintLayout>(R.id.cslRingCategory), "translationY", ConvertUtils.dp2px(352f).toFloat(), 0f)
        ani.setDuration(200)
        ani.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                isMoving = true
            }

            override fun onAnimationEnd(animator: Animator) {
                isMoving = false
                // GONE is set only after the slide so the movement stays visible. GONE also drops
                // the view from layout and from touch handling until show() is called again.
                setVisibility(View.GONE)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        ani.start()
    }

    /**
     * Each setOnClickListener keeps a single listener, so calling this method again replaces every
     * handler. Each row handler runs in the same order: it calls the callback, then hide(), then
     * updates the icons. If show() is still animating, hide() returns early, so the callback fires
     * and the icon changes but the panel stays open.
     */
    fun setOnRingCategorySelectCallback(ringCategorySelectCallback: RingCategorySelectCallback) {
        findViewById<ConstraintLayout>(R.id.cslRingAll)?.setOnClickListener {
            ringCategorySelectCallback.onAllSelect()
            hide()
            // After any row tap, exactly one of the eight check icons is visible. INVISIBLE rather
            // than GONE keeps each icon's space, so the row contents do not shift.
            findViewById<ImageView>(R.id.ivRingCategoryAllSelect)?.visibility = VISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryLikeSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryAtSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryCommentSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryFollowSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryBuySelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryGroupSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryActivitySelect)?.visibility = INVISIBLE
        }

        // The Like row follows the same pattern as All; only its own check icon is set VISIBLE.
        findViewById<ConstraintLayout>(R.id.cslRingLike)?.setOnClickListener {
            ringCategorySelectCallback.onLikeSelect()
            hide()
            findViewById<ImageView>(R.id.ivRingCategoryAllSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryLikeSelect)?.visibility = VISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryAtSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryCommentSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryFollowSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryBuySelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryGroupSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryActivitySelect)?.visibility = INVISIBLE
        }

        // The At row follows the same pattern, showing only ivRingCategoryAtSelect.
        findViewById<ConstraintLayout>(R.id.cslRingAt)?.setOnClickListener {
            ringCategorySelectCallback.onAtSelect()
            hide()
            findViewById<ImageView>(R.id.ivRingCategoryAllSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryLikeSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryAtSelect)?.visibility = VISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryCommentSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryFollowSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryBuySelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryGroupSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryActivitySelect)?.visibility = INVISIBLE
        }

        // The Comment row follows the same pattern, showing only its own check icon.
        findViewById<ConstraintLayout>(R.id.cslRingComment)?.setOnClickListener {
            ringCategorySelectCallback.onCommentSelect()
            hide()
            findViewById<ImageView>(R.id.ivRingCategoryAllSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryLikeSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryAtSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryCommentSelect)?.visibility = VISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryFollowSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryBuySelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryGroupSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryActivitySelect)?.visibility = INVISIBLE
        }

        // The Follow row follows the same pattern, showing only its own check icon.
        findViewById<ConstraintLayout>(R.id.cslRingFollow)?.setOnClickListener {
            ringCategorySelectCallback.onFollowSelect()
            hide()
            findViewById<ImageView>(R.id.ivRingCategoryAllSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryLikeSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryAtSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryCommentSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryFollowSelect)?.visibility = VISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryBuySelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryGroupSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryActivitySelect)?.visibility = INVISIBLE
        }

        // The Buy row follows the same pattern, showing only its own check icon.
        findViewById<ConstraintLayout>(R.id.cslRingBuy)?.setOnClickListener {
            ringCategorySelectCallback.onBuySelect()
            hide()
            findViewById<ImageView>(R.id.ivRingCategoryAllSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryLikeSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryAtSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryCommentSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryFollowSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryBuySelect)?.visibility = VISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryGroupSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryActivitySelect)?.visibility = INVISIBLE
        }

        // The Group row follows the same pattern, showing only its own check icon.
        findViewById<ConstraintLayout>(R.id.cslRingGroup)?.setOnClickListener {
            ringCategorySelectCallback.onGroupSelect()
            hide()
            findViewById<ImageView>(R.id.ivRingCategoryAllSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryLikeSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryAtSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryCommentSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryFollowSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryBuySelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryGroupSelect)?.visibility = VISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryActivitySelect)?.visibility = INVISIBLE
        }

        // The Activity row follows the same pattern, showing only its own check icon.
        findViewById<ConstraintLayout>(R.id.cslRingActivity)?.setOnClickListener {
            ringCategorySelectCallback.onActivitySelect()
            hide()
            findViewById<ImageView>(R.id.ivRingCategoryAllSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryLikeSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryAtSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryCommentSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryFollowSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryBuySelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryGroupSelect)?.visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivRingCategoryActivitySelect)?.visibility = VISIBLE
        }

        // A tap on the root area only hides the panel. It fires no callback and changes no icon,
        // so the previous selection stays marked. Taps on a row are consumed by that row's own
        // listener and do not reach this one.
        findViewById<ConstraintLayout>(R.id.cslRingRoot)?.setOnClickListener {
            hide()
        }
    }
}
