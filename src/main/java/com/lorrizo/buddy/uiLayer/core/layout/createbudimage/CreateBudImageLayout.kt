/*
 * Custom view that shows one avatar image, filled either from a URL through Glide or directly from
 * a Bitmap, in the same ImageView of create_bud_image_layout.
 */
package com.lorrizo.buddy.uiLayer.core.layout.createbudimage

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R

class CreateBudImageLayout : RelativeLayout {
    /**
     * Only the constructor that takes an AttributeSet inflates the child layout.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.create_bud_image_layout, this)

    }

    fun setAvatrUrl(url: String) {
        // Glide.with(this) ties the request to this view's lifecycle, and the image is loaded
        // asynchronously into the ImageView.
        Glide.with(this).load(url).into(findViewById<ImageView>(R.id.iv_create_bud_avatar_url))
    }

    fun setBitmap(bitmap: Bitmap) {
        findViewById<ImageView>(R.id.iv_create_bud_avatar_url).setImageBitmap(bitmap)

    }
}
