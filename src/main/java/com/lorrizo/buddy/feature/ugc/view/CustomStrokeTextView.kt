/*
 * Text view that draws its glyphs filled and stroked when the StrokeTextView stroke width
 * attribute is non-zero, and can only be built with an attribute set, such as from XML inflation.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.lorrizo.buddy.R

class CustomStrokeTextView :AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // first attribute of StrokeTextView holds the stroke width
        val strokeWidth = ta.getFloat(0, 0f)
        // A width of 0 keeps the paint's default style.
        if (strokeWidth != 0f) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = strokeWidth
        }
        ta.recycle()
    }
}
