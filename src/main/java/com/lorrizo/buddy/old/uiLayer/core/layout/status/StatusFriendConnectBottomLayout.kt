/*
 * Fills a bottom card with a render bitmap, a title, a description and an optional background
 * picture. Each constructor inflates the same layout into this view. That way the child views
 * exist before setStatusFriendConnectBottomData looks them up by id and copies the fields of a
 * StatusFriendConnectBottomData into them.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.status

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorrizo.buddy.R

class StatusFriendConnectBottomLayout : ConstraintLayout {

    /**
     * Inflating with this as root puts the layout's views directly under this ConstraintLayout, so
     * findViewById on this view can reach them.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_friend_connect_botton, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_friend_connect_botton, this)
    }


    /**
     * Can be called again with new data. Each call overwrites the title, the description and the
     * render image, but an empty bgurl leaves any earlier background in place.
     */
    fun setStatusFriendConnectBottomData(statusFriendConnectBottomData: StatusFriendConnectBottomData) {
        Glide.with(context)
                .load(statusFriendConnectBottomData.renderImage)
                .into(this.findViewById<ImageView>(R.id.iv_jouney_diary_status_renderarea))


        this.findViewById<TextView>(R.id.tv_status_friend_connect_bottom_title)?.let {
            it.text = statusFriendConnectBottomData.title
        }


        this.findViewById<TextView>(R.id.tv_status_friend_connect_bottom_content)?.let {
            it.text = statusFriendConnectBottomData.subtitle
        }

        // The background is fetched only for a non-empty address. It skips Glide's memory and disk
        // caches, so each call reloads it, and it skips the fade-in animation.
        if (statusFriendConnectBottomData.bgurl.isNotEmpty()){
            Glide.with(context)
                    .load(statusFriendConnectBottomData.bgurl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(this.findViewById<ImageView>(R.id.iv_jouney_diary_status_bg))
        }
    }

    /**
     * Plain holder that the caller fills in; the strings default to empty, and an empty bgurl
     * means no background is loaded.
     */
    class StatusFriendConnectBottomData {
        /**
         * 渲染图
         */
        var renderImage: Bitmap? = null

        /**
         * 标题
         */
        var title: String = ""

        /**
         * 详细描述
         */
        var subtitle: String = ""

        /**
         * 背景图
         */
        var bgurl :String = ""
    }
}
