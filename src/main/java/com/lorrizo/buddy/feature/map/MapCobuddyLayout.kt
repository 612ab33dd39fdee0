/*
 * Inflates a fixed layout into itself and fills it from a MapCobuddyBean. The bean supplies a map
 * image, either a status image or a default button, and a title and subtitle. Callers construct
 * the view in code or from XML, then call setMapCobuddyBean, which can be called again to update
 * the view.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R

/**
 * 地图左下角的开启共驾UI
 */
class MapCobuddyLayout : ConstraintLayout {
    /**
     * Both constructors inflate the same layout with this view as parent, so the child views exist
     * before setMapCobuddyBean looks them up.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_map_cobuddy, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_map_cobuddy, this)
    }

    /**
     * 设置地图、状态与标题
     */
    fun setMapCobuddyBean(mapCobuddyBean: MapCobuddyBean) {
        val mapUrl = mapCobuddyBean.mapUrl
        // An empty url skips loading, so an image loaded by an earlier call stays in place.
        if (mapUrl.isNotEmpty()) {
            Glide.with(context).load(mapUrl)
                .into(findViewById<RoundedImageView>(R.id.riv_map_cobuddy))
        }

        val statusUrl = mapCobuddyBean.statusUrl
        // This shows either the status image or the default button. The button is made visible
        // when there is no status url and hidden when there is one.
        if (statusUrl.isNotEmpty()) {
            // 渲染状态
            Glide.with(context).load(statusUrl)
                .into(findViewById<ImageView>(R.id.iv_map_cobuddy_render_area))
            // The button lookups use ?., so a layout without this button is skipped instead of
            // throwing.
            findViewById<TextView>(R.id.tv_cobuddy_default_button)?.apply {
                visibility = View.GONE
            }
        } else {
            // 渲染开启共驾的按钮
            findViewById<TextView>(R.id.tv_cobuddy_default_button)?.apply {
                visibility = View.VISIBLE
            }
        }

        val title = mapCobuddyBean.title
        // An empty title or subtitle leaves the text from the layout or a previous call unchanged.
        if (title.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_map_title)?.apply {
                text = title
            }
        }
        val subtitle = mapCobuddyBean.subtitle
        if (subtitle.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_map_subtitle)?.apply {
                text = subtitle
            }
        }
    }

    /**
     * 地图上左下角显示的数据
     */
    class MapCobuddyBean {
        /**
         * Every field defaults to an empty string, which setMapCobuddyBean treats as absent.
         */
        var mapUrl = ""
        var statusUrl = ""
        var title = ""
        var subtitle = ""
    }

}
