/*
 * Text view that fires its click callback on a short tap and consumes that tap, while longer
 * presses and every other event go to the default handling that drives text selection.
 */
package com.lorrizo.buddy.feature.text.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.appcompat.widget.AppCompatTextView

import com.lorrizo.buddy.R

class SelectableTextView : AppCompatTextView {
    private var mLastActionDownTime: Long = 0


    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {

        // Text stays selectable unless the boolean at index 1 of this styleable is true; a missing
        // value counts as false, so the text is selectable.
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        setTextIsSelectable(
            !a.getBoolean(
                1,
                false
            )
        )
        a.recycle()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var flag = false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastActionDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
            }
            // Example: a down at 1000 ms and an up at 1200 ms gives 200 ms; if that is under the
            // long-press timeout the click fires and super never sees this up, otherwise the event
            // falls through to super.
            MotionEvent.ACTION_UP -> if (System.currentTimeMillis() - mLastActionDownTime
                < ViewConfiguration.getLongPressTimeout()
            ) {
                onVisibilityChanged(this,GONE)
                callOnClick()
                flag = true
            }
        }
        return if (flag) true else super.onTouchEvent(event)
    }


}
