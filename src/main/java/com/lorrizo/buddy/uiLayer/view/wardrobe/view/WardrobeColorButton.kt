/*
 * Draws a round colour swatch button: a filled oval in the current colour, a white ring inset by
 * the padding when selected, and a grey outline when the colour is opaque white. onSizeChanged
 * fixes the oval and ring bounds, while updateColor, updateSelected and updateNormal change the
 * state and trigger a redraw.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import androidx.appcompat.widget.AppCompatButton

/**
 * 顔色
 */
open class WardrobeColorButton(context: Context) : AppCompatButton(context) {

    /**
     * Last size from onSizeChanged, used there to set the right and bottom edges of the rects.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    // 选中状态，只有在这个状态下会有边框，否则是正常背景色
    private var selectStatus: Int = 0

    // 当前颜色
    private var currentColor: Int = Color.argb(100, 0, 0, 0)

    // 画笔
    private val mPaint = Paint()

    // 颜色与背景之间的距离
    private var mColorPadding: Float = 13.0f

    // 背景椭圆区域
    // 背景区域
    private val ovalRect = RectF(0f, 0f, 0f, 0f)
    /**
     * Inset by 1px so the 2px grey outline for white stays inside the view; left and top are fixed
     * here, right and bottom come from onSizeChanged.
     */
    private val whiteRect = RectF(1f, 1f, 0f, 0f)

    // 选框区域
    private val selectBorderRect = RectF(mColorPadding, mColorPadding, 0f, 0f)
    /**
     * Like selectBorderRect, inset by mColorPadding on every side, so a 100x100 view gives a span
     * of 13 to 87 on each axis.
     */
    private val whiteBorderRect = RectF(mColorPadding, mColorPadding, 0f, 0f)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mWidth = w
        mHeight = h

        // An edge is only set when that side exceeds the 13px padding; otherwise the rects keep
        // the 0 they were built with on that axis.
        if (mWidth > mColorPadding) {
            ovalRect.right = mWidth * 1f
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

        canvas?.drawColor(Color.TRANSPARENT)

        canvas?.save()

        canvas?.restore()
        mPaint.isAntiAlias = true

        // selectStatus is only 0 or 1, set by updateNormal and updateSelected; both branches fill
        // the oval, and the selected one adds a 7px white ring on selectBorderRect.
        if (selectStatus == 0) {
            mPaint.color = currentColor
            mPaint.style = Paint.Style.FILL
            canvas?.drawArc(ovalRect, 0f, 360f, false, mPaint)
        } else {
            mPaint.style = Paint.Style.FILL
            mPaint.color = currentColor
            canvas?.drawArc(ovalRect, 0f, 360f, false, mPaint)

            mPaint.style = Paint.Style.STROKE
            mPaint.color = Color.argb(0xff, 0xff, 0xff, 0xff)
            mPaint.strokeWidth = 7f
            canvas?.drawArc(selectBorderRect, 0f, 360f, false, mPaint)
        }

        // Matches opaque white exactly; such a swatch gets a 2px grey outline on its edge, and a
        // second one on the inner ring when selected.
        if (currentColor == Color.parseColor("#FFFFFF")) {
            // 白色背景
            mPaint.color = Color.parseColor("#CCCCCC")
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = 2f
            canvas?.drawArc(whiteRect, 0f, 360f, false, mPaint)


            if (selectStatus == 1) {
                canvas?.drawArc(whiteBorderRect, 0f, 360f, false, mPaint)
            }
        }
    }

    // 更新颜色
    fun updateColor(color: Int) {
        currentColor = color
        invalidate()
    }

    // 选中
    fun updateSelected() {
        selectStatus = 1
        invalidate()
    }

    // 正常
    fun updateNormal() {
        selectStatus = 0
        invalidate()
    }
}
