/*
 * Draws a round color swatch button. Callers set the fill color and the selected flag, and each
 * setter calls invalidate. onDraw paints a filled circle, adds a white inset ring when selected,
 * and adds a light gray outline when the fill is opaque white so the swatch stays visible.
 * onSizeChanged has to run before drawing gives a visible result, because it sets the size of the
 * rectangles the circles use.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import androidx.appcompat.widget.AppCompatButton

/**
 * 色卡选择按钮
 **/
open class WardrobeColorButton (context: Context) : AppCompatButton(context) {
    /** 宽度 */
    private var mWidth = 0
    /** 高度 */
    private var mHeight = 0
    /** 是否选中（0 未选中，1 选中） */
    private var selectStatus = 0
    /** 内部填充颜色 */
    private var currentColor = Color.argb(100, 0, 0, 0)
    private var mPaint = Paint()

    /**
     * Inset in pixels of the selection ring from the view edge. On a side of 13px or less, the
     * inset rectangles keep a zero far edge.
     */
    private var mColorPadding = 13f

    /**
     * All four rectangles start with zero right and bottom, and onSizeChanged sets them. whiteRect
     * is inset 1px so its 2px gray outline stays inside the view.
     */
    private var ovalRect = RectF(0f, 0f, 0f, 0f)
    private var whiteRect = RectF(1f, 1f, 0f, 0f)
    private var selectBorderRect = RectF(mColorPadding, mColorPadding, 0f, 0f)
    private var whiteBorderRect = RectF(mColorPadding, mColorPadding, 0f, 0f)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mWidth = w
        mHeight = h

        // Example: a 100x100 view gives ovalRect 0..100, whiteRect 1..99, and both ring rectangles
        // 13..87 on each axis.
        if (w > mColorPadding) {
            ovalRect.right = w * 1f
            whiteRect.right = mWidth * 1f - 1f
        }

        if (mHeight > mColorPadding) {
            ovalRect.bottom = mHeight * 1f
            whiteRect.bottom = mHeight * 1f - 1f
        }

        if (mWidth > mColorPadding) {
            selectBorderRect.right = mWidth * 1f - mColorPadding
            whiteBorderRect.right = mWidth * 1f - mColorPadding
        }

        if (mHeight > mColorPadding) {
            selectBorderRect.bottom = mHeight * 1f - mColorPadding
            whiteBorderRect.bottom = mHeight * 1f - mColorPadding
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawColor(0)
        canvas?.save()
        canvas?.restore()

        mPaint.isAntiAlias = true
        // Any value other than 0 counts as selected here, but the gray inner ring further down is
        // added only when the value is exactly 1.
        if (selectStatus == 0) {
            mPaint.color = currentColor
            mPaint.style = Paint.Style.FILL
            canvas?.drawArc(ovalRect, 0f, 360f, false, mPaint)
        } else {
            mPaint.style = Paint.Style.FILL
            mPaint.color = currentColor
            canvas?.drawArc(ovalRect, 0f, 360f, false, mPaint)

            // The white ring is stroked 7px wide over the already filled circle, inset 13px from
            // the edge.
            mPaint.style = Paint.Style.STROKE
            mPaint.color = Color.argb(255, 255, 255, 255)
            mPaint.strokeWidth = 7f
            canvas?.drawArc(selectBorderRect, 0f, 360f, false, mPaint)
        }
        // This matches only opaque white, so a translucent white gets no gray outline. When
        // selected, a second gray circle traces the white ring so the ring shows against the white
        // fill.
        if (currentColor == Color.parseColor("#FFFFFF")) {
            mPaint.color = Color.parseColor("#CCCCCC")
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = 2f
            canvas?.drawArc(whiteRect, 0f, 360f, false, mPaint)

            if (selectStatus == 1) {
                canvas?.drawArc(whiteBorderRect, 0f, 360f, false, mPaint)
            }
        }
    }

    /**
     * 赋值
     */
    fun updateColor(color: Int) {
        this.currentColor = color
        invalidate()
    }

    /**
     * 更新选中状态
     */
    fun updateSelected() {
        this.selectStatus = 1
        invalidate()
    }

    /**
     * 更新非选中状态
     */
    fun updateNormal() {
        this.selectStatus = 0
        invalidate()
    }
}
