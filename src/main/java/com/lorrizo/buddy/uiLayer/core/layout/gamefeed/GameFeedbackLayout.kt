package com.lorrizo.buddy.uiLayer.core.layout.gamefeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

/**
 * The feedback bar under a game feed entry (layout_game_feedback): an icon and a text. A tap on it
 * is handled by the list's child click listener.
 */
class GameFeedbackLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_game_feedback, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_game_feedback, this)
    }

    fun setFeedbackText(text: String) {
        findViewById<TextView>(R.id.tv_game_feedback)?.text = text
    }

    fun setFeedbackIcon(resId: Int) {
        findViewById<ImageView>(R.id.iv_game_feedback_icon)?.setImageResource(resId)
    }
}
