/*
 * Forms one tile of the repeated card background: a layout holding three ImageViews, each filled
 * with the same bitmap through Glide. Only the one-argument constructor inflates the tile layout,
 * and BudCardRepeatLayout builds its tiles with that constructor.
 */
package com.lorrizo.buddy.uiLayer.core.layout.budcard

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R

class BudCardLayout : RelativeLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.bud_card_repeat_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setImageBitmap(bitmap: Bitmap?) {
        // A null bitmap leaves whatever the three images already show.
        if (bitmap != null) {
            Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.iv_bud_card_emoji1))
            Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.iv_bud_card_emoji2))
            Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.iv_bud_card_emoji3))
        }
    }
}
