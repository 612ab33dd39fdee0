/*
 * Inflates the status detail photo layout into itself from either constructor.
 * setPublishStatusData then loads the status's pngUrl into ivStatusPhoto with Glide and gives that
 * image a click listener. The listener starts StatusPhotoDetailActivity with the same URL.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean

/**
 * Photo card on the status detail page: shows the status's screenshot; a tap opens it full size
 * in StatusPhotoDetailActivity.
 */
class StatusDetailPhotoLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.status_detail_photo_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.status_detail_photo_layout, this)
    }

    fun setPublishStatusData(publishStatusDataBean: PublishStatusDataBean) {
        val pngUrl = publishStatusDataBean.pngUrl
        // An empty pngUrl skips both the load and the listener, so the card keeps any earlier
        // picture and tap action.
        if (pngUrl.isNotEmpty()) {
            val photo = findViewById<ImageView>(R.id.ivStatusPhoto)
            Glide.with(context).load(pngUrl).into(photo)
            photo?.setOnClickListener {
                val intent = Intent(context, StatusPhotoDetailActivity::class.java)
                // The URL travels under the extra key imageUrl.
                intent.putExtra("imageUrl", pngUrl)
                context.startActivity(intent)
            }
        }
    }
}
