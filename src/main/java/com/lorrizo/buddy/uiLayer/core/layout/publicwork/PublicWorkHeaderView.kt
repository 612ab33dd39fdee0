package com.lorrizo.buddy.uiLayer.core.layout.publicwork

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

/**
 * The first cell of the public works grid: a square tile that leads to the user's own studio
 * works. Built in code; the grid cell gives its width and the tile keeps itself square.
 */
class PublicWorkHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val titleView = TextView(context)

    init {
        val background = GradientDrawable()
        background.cornerRadius = ConvertUtils.dp2px(10f).toFloat()
        background.setColor(Color.parseColor("#F5F5F5"))
        background.setStroke(ConvertUtils.dp2px(1f), Color.parseColor("#E0E0E0"))
        setBackground(background)
        titleView.text = "我的作品"
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.textSize = 14f
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isClickable = true
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square: the height follows the width the grid gives.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
