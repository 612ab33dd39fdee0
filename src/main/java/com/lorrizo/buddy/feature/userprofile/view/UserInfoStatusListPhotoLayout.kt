package com.lorrizo.buddy.feature.userprofile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean

/**
 * Photo card of a status in a user's profile status list (same look as the status list's photo
 * card): shows the status's screenshot.
 */
class UserInfoStatusListPhotoLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.status_list_photo_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.status_list_photo_layout, this)
    }

    fun setPublishStatusData(publishStatusDataBean: PublishStatusDataBean) {
        val pngUrl = publishStatusDataBean.pngUrl
        if (pngUrl.isNotEmpty()) {
            Glide.with(context).load(pngUrl).into(findViewById<ImageView>(R.id.ivStatusPhoto))
        }
    }
}
