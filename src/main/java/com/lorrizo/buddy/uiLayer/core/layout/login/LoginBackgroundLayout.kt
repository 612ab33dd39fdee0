/*
 * Login background that turns a fixed list of emoji strings into bitmaps and feeds them to a
 * LoginEmojiRainLayout. Both constructors inflate layout_login_background and then call
 * playEmojiAnimation. It writes each string into tv_emoji_render, snapshots that view with
 * ImageUtils.view2Bitmap and collects the results in emojiBitmaps. It then hands the list to the
 * rain layout, sized to the screen height.
 */
package com.lorrizo.buddy.uiLayer.core.layout.login

import com.lorrizo.buddy.old.uiLayer.core.layout.login.LoginEmojiRainLayout
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorrizo.buddy.R

class LoginBackgroundLayout:ConstraintLayout {
    constructor(context: Context) : super(context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_login_background, this)
        playEmojiAnimation()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_login_background, this)
        playEmojiAnimation()
    }
    /**
     * Property initializers run before secondary-constructor bodies, so these lists exist by the
     * time the constructors call playEmojiAnimation.
     */
    private val loginEmojis= arrayListOf("\uD83D\uDE06","\uD83D\uDE02","\uD83D\uDE07","\uD83D\uDE0D","\uD83D\uDE18","\uD83D\uDE0B","\uD83E\uDD11","\uD83E\uDD17","\uD83D\uDE24","\uD83D\uDE21")
    private val emojiBitmaps:ArrayList<Bitmap> = arrayListOf()
    /**
     * Each call appends another full set to emojiBitmaps, so after a second call the list passed
     * on holds every bitmap twice.
     */
    fun playEmojiAnimation(){
        // Render each emoji into the text view and snapshot it as a bitmap
        loginEmojis.forEach {
            if(it.isNotEmpty()){
                findViewById<TextView>(R.id.tv_emoji_render)?.text=it
                val emojiViewBitmap=ImageUtils.view2Bitmap(findViewById<TextView>(R.id.tv_emoji_render))
                // A null snapshot is dropped, so emojiBitmaps may hold fewer entries than
                // loginEmojis.
                emojiViewBitmap?.let { bitmap ->
                    emojiBitmaps.add(bitmap)
                }
            }
        }
        if(emojiBitmaps.isNotEmpty()){
            startDroppingEmojiAnimation(emojiBitmaps)
        }
    }

    private fun startDroppingEmojiAnimation(emojiBitmaps: List<Bitmap>) {
        val droppingEmojiLayout=findViewById<LoginEmojiRainLayout>(R.id.lerl_login)
        droppingEmojiLayout?.addEmojis(emojiBitmaps)
        droppingEmojiLayout?.setPer(2)
        // 60 * 60 * 1000 evaluates to 3,600,000, and ScreenUtils supplies the height below in
        // pixels.
        droppingEmojiLayout?.setDuration(60 * 60 * 1000)
        droppingEmojiLayout?.setDropDuration(8000)
        droppingEmojiLayout?.setDropFrequency(700)
        droppingEmojiLayout?.startDropping(ScreenUtils.getScreenHeight())
    }

}
