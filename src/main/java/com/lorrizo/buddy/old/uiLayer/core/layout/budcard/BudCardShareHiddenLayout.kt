/*
 * Fills a shareable card with a background image, avatar, nickname, text and a tinted icon, then
 * renders its csl_bud_card_hidden area to a bitmap. Callers set the content first and call
 * screenShot afterwards, because the capture reflects whatever the views show at that moment.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.budcard

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.listener.budcard.ScreenShotCallback
import de.hdodenhof.circleimageview.CircleImageView

/**
 *
 * 隐藏宝
 * */

class BudCardShareHiddenLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_card_hidden_view, this)
    }

    fun setBackgroundImageBitmap(bitmap: Bitmap) {
        findViewById<ImageView>(R.id.bud_card_hidden_background).setImageBitmap(bitmap)
    }

    fun setIconColor(color:Int){
        // setColorFilter tints the icon's drawable with the given colour.
        findViewById<ImageView>(R.id.iv_bud_card_scan_icon).setColorFilter(color)
    }

    fun setTextColor(color:Int){
        findViewById<TextView>(R.id.tv_bud_id_hidden).setTextColor(color)
    }

    fun setText(text:String){
        findViewById<TextView>(R.id.tv_bud_id_hidden).setText(text)
    }

    fun setAvatar(url:String){
        Glide.with(this).load(url).into(findViewById<CircleImageView>(R.id.iv_bud_card_top_avatar))
    }

    fun setNickName(nickName:String){
        // The nickname is shown after a fixed label prefix.
        val text="BUD名号："
        findViewById<TextView>(R.id.tv_bud_card_top_name).setText(text+nickName)
    }

    fun screenShot(screenShotCallback: ScreenShotCallback){
        // view2Bitmap draws the container into a new bitmap right away and hands it straight to
        // the callback, so an avatar whose Glide load has not finished yet is absent from the
        // capture.
        val view=ImageUtils.view2Bitmap(findViewById<ConstraintLayout>(R.id.csl_bud_card_hidden))
        screenShotCallback.screenShotCallback(view)

    }

}
