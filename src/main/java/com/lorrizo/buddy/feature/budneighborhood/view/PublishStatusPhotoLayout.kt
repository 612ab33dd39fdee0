/*
 * Shows a picked photo with a delete icon; unlike the other status layouts it has no title or
 * description and reads only pngUrl from the bean. A tap on delete is reported through onClose,
 * which leaves removing this view or its data to the host.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean

class PublishStatusPhotoLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.publish_status_photo_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.publish_status_photo_layout, this)
    }

    interface PublishStatusMapCallback {
        fun onClose()
    }

    fun setPublishStatusData(
        publishStatusDataBean: PublishStatusDataBean,
        publishStatusMapCallback: PublishStatusMapCallback
    ) {
        val pngUrl = publishStatusDataBean.pngUrl
        // An empty url loads nothing, so the image view keeps its previous content and only the
        // delete listener is set.
        if (pngUrl.isNotEmpty()) {
            Glide.with(context)
                .load(pngUrl)
                .into(findViewById<ImageView>(R.id.ivStatusPhoto))
        }

        findViewById<ImageView>(R.id.ivStatusDelete)?.setOnClickListener {
            publishStatusMapCallback.onClose()
        }
    }
}
