/*
 * Shows a dismissible card with an image loaded by Glide from pngUrl, a title and a description,
 * plus a close icon that reports back to the host. setPublishStatusData fills every field and
 * registers the close listener in one pass, so calling it again refreshes the card and replaces
 * the callback.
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

class PublishStatusMapLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.publish_status_map_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.publish_status_map_layout, this)
    }

    /**
     * Declared inside this class, so it is a separate type from the interfaces with the same name
     * in the material and photo layouts.
     */
    interface PublishStatusMapCallback {
        fun onClose()
    }

    fun setPublishStatusData(
        publishStatusDataBean: PublishStatusDataBean,
        publishStatusMapCallback: PublishStatusMapCallback
    ) {
        val pngUrl = publishStatusDataBean.pngUrl
        // An empty url skips loading, so the image view keeps whatever it already shows; title and
        // description are still set.
        if (pngUrl.isNotEmpty()) {
            Glide.with(context)
                .load(pngUrl)
                .into(findViewById<ImageView>(R.id.ivPublishStatusImage))
        }

        findViewById<TextView>(R.id.tvPublishStatusTitle)?.text = publishStatusDataBean.title
        findViewById<TextView>(R.id.tvPublishStatusDesc)?.text = publishStatusDataBean.desc

        findViewById<ImageView>(R.id.ivPublishStatusClose)?.setOnClickListener {
            publishStatusMapCallback.onClose()
        }
    }
}
