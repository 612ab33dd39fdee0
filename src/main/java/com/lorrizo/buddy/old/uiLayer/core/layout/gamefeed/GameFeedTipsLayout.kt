/*
 * Inflates a tips banner into this ConstraintLayout and offers setters for its text, background
 * and text colour. Both constructors inflate the same layout, so the setters work whichever
 * constructor created the view. The ?. calls make each setter do nothing when its view id is not
 * found.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.gamefeed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

class GameFeedTipsLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_game_feed_tips, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_game_feed_tips, this)
    }

    fun setTipText(tipText: String) {
        findViewById<TextView>(R.id.tv_game_feed_tips)?.text = tipText
    }

    fun setTipsBackground(tipBackground: Int) {
        findViewById<ConstraintLayout>(R.id.csl_game_feed_root)?.setBackgroundResource(tipBackground)
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for unparseable input; for example, "#FF0000" gives red.
     */
    fun setTipTextColor(color: String) {
        findViewById<TextView>(R.id.tv_game_feed_tips)?.setTextColor(Color.parseColor(color))
    }
}
