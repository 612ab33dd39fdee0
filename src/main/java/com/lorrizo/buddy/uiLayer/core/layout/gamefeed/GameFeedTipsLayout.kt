/*
 * Wraps the layout_game_feed_tips layout in a ConstraintLayout so a tip banner can be built from
 * code or XML, then lets callers change its text, background and text colour. Each setter looks
 * its child view up by id on every call.
 */
package com.lorrizo.buddy.uiLayer.core.layout.gamefeed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

class GameFeedTipsLayout: ConstraintLayout {
    /**
     * Inflating with this as root attaches the layout's views as children of this view, which is
     * where the setters' findViewById lookups search.
     */
    constructor(context: Context): super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_game_feed_tips, this)

    }
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_game_feed_tips, this)
    }

    /**
     * 设置Tip内容
     */
    fun setTipText(tipText: String) {
        findViewById<TextView>(R.id.tv_game_feed_tips)?.let {
            it.text = tipText
        }
    }

    /**
     * 设置Tips的背景
     */
    fun setTipsBackground(tipBackground: Int) {
        findViewById<ConstraintLayout>(R.id.csl_game_feed_root)?.let {
            it.setBackgroundResource(tipBackground)
        }
    }

    /**
     * 设置Tips的文本颜色
     */
    fun setTipTextColor(color: String) {
        findViewById<TextView>(R.id.tv_game_feed_tips)?.let {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as FF0000 without the leading #.
            it.setTextColor(Color.parseColor(color))
        }
    }
}
