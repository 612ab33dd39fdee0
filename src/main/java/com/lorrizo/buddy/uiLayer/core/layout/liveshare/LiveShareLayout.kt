/*
 * Fills a share card made of stacked image layers. setUpView loads the bean's sea, island and
 * frame URLs through Glide into the background, bottom and top layers and writes the name and time
 * text. setUpLiveShareBean puts the bean's in-memory bitmap into the middle layer. The child views
 * exist only after the constructor that takes attributes has inflated the layout into this view.
 */
package com.lorrizo.buddy.uiLayer.core.layout.liveshare

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import kotlinx.android.synthetic.main.live_share_layout.view.*

class LiveShareLayout : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.live_share_layout, this)
    }

    fun setUpLiveShareBean(liveShareBean: LiveShareBean) {
        this.iv_live_capture_layer_middle.setImageBitmap(liveShareBean.bitmap)
    }

    fun setUpView(liveShareBean: LiveShareBean) {
        Glide.with(context).load(liveShareBean.seaUrl).into(iv_live_capture_bg)
        Glide.with(context).load(liveShareBean.islandUrl).into(iv_live_capture_layer_bottom)
        Glide.with(context).load(liveShareBean.frameUrl).into(iv_live_capture_layer_top)

        tv_capture_name.text = "BUD名号：" + liveShareBean.name
        tv_capture_date.text = liveShareBean.time
    }

    class LiveShareBean {
        var seaUrl: String = ""
        var islandUrl: String = ""
        /**
         * Stays null until it is set, and a null bitmap leaves the middle layer showing no image.
         */
        var bitmap: Bitmap? = null
        var frameUrl: String = ""
        var time: String = ""
        var name: String = ""
    }
}
