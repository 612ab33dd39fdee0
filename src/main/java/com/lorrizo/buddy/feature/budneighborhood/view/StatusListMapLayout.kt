/*
 * Card view that inflates status_list_map_layout and shows an image, a title and a description
 * from a PublishStatusDataBean. StatusListAdapter calls setPublishStatusData when a moment's first
 * map has mapType 1.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean

class StatusListMapLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            inflate(R.layout.status_list_map_layout, this@StatusListMapLayout)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            inflate(R.layout.status_list_map_layout, this@StatusListMapLayout)
        }
    }

    fun setPublishStatusData(publishStatusDataBean: PublishStatusDataBean) {
        val imageUrl = publishStatusDataBean.pngUrl
        // An empty pngUrl skips the Glide load, so the image view keeps whatever it last showed,
        // such as a previous row's picture.
        if (imageUrl.isNotEmpty()) {
            Glide.with(context).load(imageUrl)
                .into(findViewById<ImageView>(R.id.ivPublishStatusImage))
        }
        // The ?. lookups skip the text update when the layout has no view with that id.
        findViewById<TextView>(R.id.tvPublishStatusTitle)?.text = publishStatusDataBean.title
        findViewById<TextView>(R.id.tvPublishStatusDesc)?.text = publishStatusDataBean.desc
    }
}
