/*
 * Inflates one card tile whose three emoji images all show the same bitmap; BudCardRepeatLayout
 * creates these tiles in code and stacks them.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.budcard

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R

/**
 *
 * 用于重复平铺的卡片布局
 * */

class BudCardLayout: RelativeLayout {

    /**
     * Only this constructor inflates the card; the attribute-set constructor leaves the layout
     * empty.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bud_card_repeat_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    fun setImageBitmap(bitmap: Bitmap?) {
        // A null bitmap changes nothing; otherwise Glide loads the bitmap into each image, with
        // requests tied to this view.
        bitmap?.let {
            Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.iv_bud_card_emoji1))
            Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.iv_bud_card_emoji2))
            Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.iv_bud_card_emoji3))
        }
    }
}
