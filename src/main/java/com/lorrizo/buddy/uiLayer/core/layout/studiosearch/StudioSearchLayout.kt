/*
 * Renders one studio search result row: Glide loads the avatar, two labels get fixed Chinese
 * prefixes, and a collect button swaps with an "already added" icon. setStudioSearchData fills
 * every view and wires the button click to the callback. setStudioCollectStatus can later flip
 * only the button and icon without rebinding the row. Only the two-argument constructor inflates
 * the layout. An instance built with the one-argument constructor has no children, so every
 * findViewById cast here would throw.
 */
package com.lorrizo.buddy.uiLayer.core.layout.studiosearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import de.hdodenhof.circleimageview.CircleImageView

class StudioSearchLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why findViewById on this finds them.
        inflater.inflate(R.layout.studio_search_layout, this)
    }

    fun setStudioSearchData(
        studioSearchData: StudioSearchData,
        studioSearchClickCallback: StudioSearchClickCallback
    ) {


        Glide.with(context).load(studioSearchData.headUrl)
            .into(findViewById<CircleImageView>(R.id.civ_search_bud_studio))
        (findViewById(R.id.tv_search_bud_studio) as TextView).text =
            "艺术家：" + studioSearchData.name
        (findViewById(R.id.tv_search_bud_id) as TextView).text =
            "作品编号：" + studioSearchData.publicId


        // Only the value 1 shows the icon. Any other value, not just 0, shows the button and
        // attaches the click listener.
        if (studioSearchData.isCollect == 1) {
            (findViewById(R.id.iv_search_add_already) as ImageView).visibility = View.VISIBLE
            (findViewById(R.id.tv_search_studio) as TextView).visibility = View.INVISIBLE
        } else {
            (findViewById(R.id.iv_search_add_already) as ImageView).visibility = View.INVISIBLE
            (findViewById(R.id.tv_search_studio) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.tv_search_studio) as TextView).setOnClickListener {
                // The callback receives only the publicId, so the caller must map it back to the
                // row if it needs to update this view.
                studioSearchClickCallback.onStudioSearchClick(publicId = studioSearchData.publicId)
            }
        }
    }

    fun setStudioCollectStatus(status: Int) {
        // This uses the opposite test from isCollect: only 0 means not collected. For example,
        // status 2 shows the icon here, while isCollect 2 would show the button.
        if (status == 0) {
            (findViewById(R.id.tv_search_studio) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.iv_search_add_already) as ImageView).visibility = View.INVISIBLE
        } else {
            (findViewById(
                R.id.tv_search_studio
            ) as TextView).visibility = View.INVISIBLE

            (findViewById(R.id.iv_search_add_already) as ImageView).visibility = View.VISIBLE
        }
    }

    interface StudioSearchClickCallback {
        fun onStudioSearchClick(publicId: String)
    }

    /**
     * A plain mutable holder. With its defaults, 0 and empty strings, the row shows as not
     * collected with bare label prefixes.
     */
    class StudioSearchData {

        var isCollect: Int = 0
        var headUrl: String = ""
        var name: String = ""
        var publicId: String = ""
    }
}
