/*
 * Shows one artist search result: avatar, artist name, work number, and either an add button or an
 * already-added icon. setStudioSearchData fills the row, and when the item is not collected it
 * makes the add button report the publicId through StudioSearchClickCallback.
 * setStudioCollectStatus lets the caller swap the two views later without rebinding the row.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.studiosearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import de.hdodenhof.circleimageview.CircleImageView

class StudioSearchLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.studio_search_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.studio_search_layout, this)
    }

    fun setStudioSearchData(studioSearchData: StudioSearchData,studioSearchClickCallback :StudioSearchClickCallback) {


        // The avatar is loaded by Glide into a CircleImageView, and the name and work number get
        // fixed prefixes before being shown.
        Glide.with(context).load(studioSearchData.headUrl)
                .into(findViewById<CircleImageView>(R.id.civ_search_bud_studio))
        findViewById<TextView>(R.id.tv_search_bud_studio).text = "艺术家：${studioSearchData.name}"
        findViewById<TextView>(R.id.tv_search_bud_id).text = "作品编号：${studioSearchData.publicId}"

        // Only 1 counts as collected here; any other value shows the add button and attaches its
        // click handler.
        if (studioSearchData.isCollect == 1) {
            findViewById<ImageView>(R.id.iv_search_add_already).visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden view's space, so the row does not shift
            // when the state swaps.
            findViewById<TextView>(R.id.tv_search_studio).visibility = View.INVISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_search_add_already).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_search_studio).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_search_studio).setOnCustomClickListener{
                studioSearchClickCallback.onStudioSearchClick(studioSearchData.publicId)
            }
        }
    }

    /**
     * Uses the opposite test from setStudioSearchData: only 0 shows the add button, so a value of
     * 2 shows the button there but the added icon here. This method changes visibility only and
     * attaches no click listener.
     */
    fun setStudioCollectStatus(status :Int){
        if(status == 0){
            findViewById<TextView>(R.id.tv_search_studio).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_search_add_already).visibility = View.INVISIBLE
        }else{
            findViewById<TextView>(R.id.tv_search_studio).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_search_add_already).visibility = View.VISIBLE
        }
    }


    class StudioSearchData {
        var headUrl: String = ""
        var name: String = ""
        var publicId: String = ""
        /**
         * setStudioSearchData treats 1 as already collected and shows the add button for anything
         * else.
         */
        var isCollect = 0
    }

    interface StudioSearchClickCallback{
        fun onStudioSearchClick(publicId: String)
    }


}
