/*
 * Shows a connect result card made of a rendered bitmap, a title, a subtitle and an optional
 * background image. Either constructor inflates the same layout, and
 * setStatusFriendConnectBottomData then fills every view in one pass from a plain data holder.
 */
package com.lorrizo.buddy.uiLayer.core.layout.status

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

class StatusFriendConnectBottomLayout:ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_friend_connect_botton, this)
    }

    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_friend_connect_botton, this)
    }

    fun setStatusFriendConnectBottomData(statusFriendConnectBottomData: StatusFriendConnectBottomData){
        Glide.with(this.context)
            .load(statusFriendConnectBottomData.renderImage)
            .into(findViewById<ImageView>(R.id.iv_jouney_diary_status_renderarea))
        findViewById<TextView>(R.id.tv_status_friend_connect_bottom_title)?.text=statusFriendConnectBottomData.title
        findViewById<TextView>(R.id.tv_status_friend_connect_bottom_content)?.text=statusFriendConnectBottomData.subtitle
        // An empty bgurl skips the load and leaves any earlier background. A non-empty one
        // bypasses Glide's memory and disk caches and its animation, so each call fetches the
        // image again and swaps it in at once.
        if(statusFriendConnectBottomData.bgurl.isNotEmpty()){
            Glide.with(this.context).load(statusFriendConnectBottomData.bgurl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(findViewById<ImageView>(R.id.iv_jouney_diary_status_bg))
        }
    }




    /**
     * renderImage is an in-memory bitmap rather than a URL, while bgurl is a URL that may be left
     * empty.
     */
    class StatusFriendConnectBottomData{
        var renderImage: Bitmap? =null
        var title:String=""
        var subtitle:String=""
        var bgurl:String=""
    }

}
