/*
 * Compound view that inflates the map preview layout into itself from either constructor and fills
 * it from a PublishStatusDataBean: image loaded with Glide, then title and description.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean

class UserInfoStatusListMapLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        //加载布局
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.user_info_status_list_map_layout,
            this
        )
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        //加载布局
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.user_info_status_list_map_layout,
            this
        )
    }

    public fun setPublishStatusData( publishStatusDataBean: PublishStatusDataBean) {

        var pngUrl = publishStatusDataBean.pngUrl
        // An empty pngUrl skips the load, leaving the image view with whatever it showed before.
        if(pngUrl.length > 0){
           Glide.with(context).load(pngUrl).into(findViewById<ImageView>(R.id.ivPublishStatusImage))
        }
        // The safe calls make a layout without these TextViews skip the text instead of crashing.
        findViewById<TextView>(R.id.tvPublishStatusTitle)?.text = publishStatusDataBean.title

        findViewById<TextView>(R.id.tvPublishStatusDesc)?.text = publishStatusDataBean.desc

    }
}
