/*
 * Builds the login screen's falling-emoji background. It inflates its layout, renders each string
 * in the emoji list into one shared TextView, and captures that view as a bitmap. The bitmaps go
 * to a LoginEmojiRainLayout, which is then configured and started. All of this runs from init, so
 * the animation starts as soon as the view is constructed.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.login

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorrizo.buddy.R

class LoginBackgroundLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * This list is never cleared, so each call to playEmojiAnimation appends another full set of
     * bitmaps.
     */
    private val emojiBitmaps = ArrayList<Bitmap>()
    private val loginEmojis = arrayListOf(
        "\uD83D\uDE06",
        "\uD83D\uDE02",
        "\uD83D\uDE07",
        "\uD83D\uDE0D",
        "\uD83D\uDE18",
        "\uD83D\uDE0B",
        "\uD83E\uDD11",
        "\uD83E\uDD17",
        "\uD83D\uDE24",
        "\uD83D\uDE21"
    )

    init {
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.layout_login_background, this)
        //开启表情动画
        playEmojiAnimation()
    }

    fun playEmojiAnimation() {
        for (emojiUrl in loginEmojis) {
            if (emojiUrl.isNotEmpty()) {
                // One TextView is reused for every emoji, so its text must be set before each
                // capture; the bitmap reflects whatever text it holds at that moment.
                findViewById<TextView>(R.id.tv_emoji_render)?.text = emojiUrl
                val emojiViewBitmap = ImageUtils.view2Bitmap(findViewById<TextView>(R.id.tv_emoji_render))
                emojiViewBitmap?.let {
                    emojiBitmaps.add(it)
                }
            }
        }
        // The rain layout is only started when at least one capture returned a bitmap.
        if(emojiBitmaps.isNotEmpty()) {
            startDroppingEmojiAnimation(emojiBitmaps)
        }
    }

    private fun startDroppingEmojiAnimation(emojiBitmaps: List<Bitmap>) {

        findViewById<LoginEmojiRainLayout>(R.id.lerl_login)?.addEmojis(emojiBitmaps)
        findViewById<LoginEmojiRainLayout>(R.id.lerl_login)?.setPer(2)
        // 1000 * 60 * 60 is computed as an Int, giving 3,600,000, and then widened to Long.
        findViewById<LoginEmojiRainLayout>(R.id.lerl_login)?.setDuration((1000 * 60 * 60).toLong())
        findViewById<LoginEmojiRainLayout>(R.id.lerl_login)?.setDropDuration(8000)
        findViewById<LoginEmojiRainLayout>(R.id.lerl_login)?.setDropFrequency(700)
        // ScreenUtils supplies the full screen height in pixels.
        findViewById<LoginEmojiRainLayout>(R.id.lerl_login)?.startDropping(ScreenUtils.getScreenHeight())
    }
}
